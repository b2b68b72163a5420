/*
 * Stands in for the app's backend (the server behind Api.getDefault host types 1 and 3): answers
 * every POST request of ApiService from its JSON body, keeps users, tokens, verify codes,
 * feedback, application reports and unpaid orders in memory, reads its lists from
 * stubs/server/data.json and serves the files of stubs/server/files at /files/<name>.
 * Nothing here marks an order paid or a user a member.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    private static final Path DATA = Paths.get("stubs", "server", "data.json");
    private static final Path FILES = Paths.get("stubs", "server", "files");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;

    // phone -> user
    private final Map<String, User> users = new HashMap<>();
    // token -> phone
    private final Map<String, String> tokens = new HashMap<>();
    // phone -> last verify code sent
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();
    private int orderCount;

    private static class User {
        String password;
        // Set only for a paid member; no request sets it, since nothing pays here.
        String vipExpirationTime;
    }

    private static class Order {
        String orderId;
        String phone;
        String mealId;
        String amount;
        String way;
        boolean paid;
    }

    private BackendServer(JsonObject data) {
        this.data = data;
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(DATA, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        final BackendServer backend = new BackendServer((JsonObject) withHost(data, host));
        server.createContext("/files/", backend::serveFile);
        server.createContext("/", backend::serveRequest);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = start(port);
        System.out.println("后端服务运行于 http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Copies the data, putting the server's own address where a string value says {host}. */
    private static JsonElement withHost(JsonElement e, String host) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), withHost(entry.getValue(), host));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(withHost(item, host));
            }
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{host}", host));
        }
        return e;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = FILES.resolve(name.isEmpty() || name.contains("/") || name.contains("..") ? "-" : name);
        if (!"GET".equals(exchange.getRequestMethod()) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, contentType(name), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
                return "image/png";
            case "html":
                return "text/html; charset=utf-8";
            case "pdf":
                return "application/pdf";
            case "mp4":
                return "video/mp4";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "application/octet-stream";
        }
    }

    private void serveRequest(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain; charset=utf-8", "仅支持 POST".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = gson.fromJson(reader, JsonObject.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            body = new JsonObject();
        }
        JsonObject reply;
        synchronized (this) {
            reply = answer(exchange.getRequestURI().getPath().substring(1), body);
        }
        if (reply == null) {
            send(exchange, 404, "application/json; charset=utf-8",
                    gson.toJson(refuse("未知的请求")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String path, JsonObject body) {
        switch (path) {
            case "getOfficeHomeList":
            case "getImageList":
            case "getPhotoTextList":
                return materials(body);
            case "putApplicationInfo":
                reports.add(body);
                return ok("上报成功", new JsonArray());
            case "getAppUpdateInfo":
                return appUpdate();
            case "getCommonUpdateInfo":
                return ok("获取成功", data.get("common"));
            case "getSplashAdvert":
                return ok("获取成功", data.get("advert"));
            case "getPayStatusInfo":
                return payStatus(body);
            case "getUserInformationInfo":
                return userInformation(body);
            case "getRegisterInfo":
                return register(body);
            case "getLoginInfo":
                return login(body);
            case "getRegisterVerifyInfo":
                return verifyCode(body);
            case "getChangePasswordInfo":
                return changePassword(body);
            case "getLoginOffMemberInfo":
                return loginOff(body);
            case "getQuestionInfo":
                return question(body);
            case "getPayMealsInfo":
                return ok("获取成功", data.get("meals"));
            case "getVipJurisdictionInfo":
                return ok("获取成功", data.get("privileges"));
            case "getPayForWxInfo":
                return pay(body, "wxpay");
            case "getPayForAliInfo":
                return pay(body, "alipay");
            default:
                return null;
        }
    }

    private JsonObject materials(JsonObject body) {
        String scene = text(body, "scenesAbbreviation");
        String type = text(body, "materialType");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            if (text(m, "scenesAbbreviation").equals(scene) && (type == null || text(m, "materialType").equals(type))) {
                list.add(m);
            }
        }
        return ok("获取成功", list);
    }

    private JsonObject appUpdate() {
        JsonObject newest = null;
        for (JsonElement e : data.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (newest == null || v.get("appVersionCode").getAsInt() > newest.get("appVersionCode").getAsInt()) {
                newest = v;
            }
        }
        return ok("获取成功", newest);
    }

    private JsonObject payStatus(JsonObject body) {
        String channel = text(body, "channelAbbreviation");
        JsonObject found = null;
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "channelAbbreviation").equals(channel)
                    || (found == null && text(c, "channelAbbreviation").equals("default"))) {
                found = c;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("advertisingSwitch", text(found, "advertisingSwitch"));
        d.addProperty("paySwitch", text(found, "paySwitch"));
        return ok("获取成功", d);
    }

    private JsonObject userInformation(JsonObject body) {
        String phone = tokens.get(text(body, "app_sso_token"));
        if (phone == null) {
            return refuse("登录已失效，请重新登录");
        }
        User user = users.get(phone);
        JsonObject d = new JsonObject();
        d.addProperty("phonenumber", phone);
        d.addProperty("memberFlag", user.vipExpirationTime != null ? 1 : 0);
        d.addProperty("vipExpirationTime", user.vipExpirationTime);
        return ok("获取成功", d);
    }

    private JsonObject register(JsonObject body) {
        String phone = text(body, "phonenumber");
        if (phone == null || phone.isEmpty()) {
            return refuse("请输入手机号");
        }
        if (users.containsKey(phone)) {
            return refuse("该手机号已注册");
        }
        String password = encoded(body, "password");
        if (password == null || !password.equals(encoded(body, "repassword"))) {
            return refuse("两次输入的密码不一致");
        }
        User user = new User();
        user.password = password;
        users.put(phone, user);
        return ok("注册成功", null);
    }

    private JsonObject login(JsonObject body) {
        String phone = text(body, "phonenumber");
        User user = phone == null ? null : users.get(phone);
        if (user == null || !user.password.equals(encoded(body, "password"))) {
            return refuse("手机号或密码错误");
        }
        String token = newToken();
        tokens.put(token, phone);
        JsonObject d = new JsonObject();
        d.addProperty("app_sso_token", token);
        d.addProperty("userName", phone);
        return ok("登录成功", d);
    }

    private JsonObject verifyCode(JsonObject body) {
        String phone = text(body, "phone");
        if (phone == null || phone.isEmpty()) {
            return refuse("请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        // The text message service is not rebuilt: the code goes to this server's console only.
        System.out.println("短信 " + phone + "：验证码 " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject changePassword(JsonObject body) {
        String phone = text(body, "phone");
        User user = phone == null ? null : users.get(phone);
        if (user == null) {
            return refuse("该手机号未注册");
        }
        String code = text(body, "code");
        if (code == null || !code.equals(codes.get(phone))) {
            return refuse("验证码错误");
        }
        String password = encoded(body, "password");
        if (password == null || text(body, "password").isEmpty() || !password.equals(encoded(body, "rePassword"))) {
            return refuse("两次输入的密码不一致");
        }
        user.password = password;
        codes.remove(phone);
        tokens.values().removeIf(phone::equals);
        return ok("修改密码成功", null);
    }

    private JsonObject loginOff(JsonObject body) {
        String phone = tokens.get(text(body, "app_sso_token"));
        if (phone == null) {
            // The settings screen shows this message followed by "注销失败".
            return refuse("登录已失效，");
        }
        users.remove(phone);
        codes.remove(phone);
        tokens.values().removeIf(phone::equals);
        return ok("账号已注销", null);
    }

    private JsonObject question(JsonObject body) {
        JsonObject item = new JsonObject();
        item.addProperty("phonenumber", tokens.get(text(body, "app_sso_token")));
        item.addProperty("problemDescription", text(body, "problemDescription"));
        item.addProperty("contactEmail", text(body, "contactEmail"));
        item.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        feedback.add(item);
        return ok("感谢您的反馈，我们会尽快处理", null);
    }

    private JsonObject pay(JsonObject body, String way) {
        String phone = tokens.get(text(body, "app_sso_token"));
        if (phone == null) {
            return refuse("请先登录");
        }
        JsonObject meal = null;
        for (JsonElement e : data.getAsJsonArray("meals")) {
            if (text(e.getAsJsonObject(), "mealId").equals(text(body, "mealId"))) {
                meal = e.getAsJsonObject();
            }
        }
        if (meal == null) {
            return refuse("套餐不存在");
        }
        Order order = new Order();
        order.orderId = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orderCount);
        order.phone = phone;
        order.mealId = text(meal, "mealId");
        order.amount = text(meal, "mealPrice");
        order.way = way;
        order.paid = false;
        orders.put(order.orderId, order);
        JsonObject d = new JsonObject();
        d.addProperty("orderString", "orderId=" + order.orderId + "&mealId=" + order.mealId
                + "&amount=" + order.amount + "&way=" + order.way);
        return ok("下单成功", d);
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    /** The password as kept: sent already as MD5 hex with isEncrypt "1", else MD5 of the plain text. */
    private static String encoded(JsonObject body, String key) {
        String value = text(body, key);
        if (value == null || "1".equals(text(body, "isEncrypt"))) {
            return value;
        }
        try {
            return hex(MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject ok(String msg, JsonElement d) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.addProperty("msg", msg);
        if (d != null) {
            reply.add("data", d);
        }
        return reply;
    }

    private static JsonObject refuse(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "500");
        reply.addProperty("msg", msg);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
