/*
 * Drives the account screens under Robolectric against the in-process backend that AppCase starts.
 * Tests open an activity, type into fields and click, then check toast texts, whether the screen
 * finished, and the login state in MyApplication and preferences. Tests that need an account
 * create one with a fresh phone number, so repeated runs against the same backend do not collide.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.Screens.click;
import static com.lanrilia.accounting.Screens.clickAndWait;
import static com.lanrilia.accounting.Screens.label;
import static com.lanrilia.accounting.Screens.open;
import static com.lanrilia.accounting.Screens.settle;
import static com.lanrilia.accounting.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.mine.activity.ForgetPasswordActivity;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.accounting.ui.mine.activity.RegisterActivity;
import com.lanrilia.accounting.ui.mine.activity.SystemSettingActivity;
import com.lanrilia.accounting.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.accounting.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Login, register, forgot password and settings. */
public class AccountTest extends AppCase {

    /**
     * Shared login step. It ticks the agreement box, submits and waits. Callers tell success from
     * refusal by whether the returned screen is finishing.
     */
    static LoginActivity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_activity_login)).setChecked(true);
        type(login, R.id.et_activity_login_phone, phone);
        type(login, R.id.et_activity_login_password, password);
        clickAndWait(login, R.id.btn_activity_login_confirm);
        return login;
    }

    @Test
    public void loginNeedsAgreementAndRightPassword() {
        // newUser registers the account with password secret1, so only that password can log in.
        String phone = newUser();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_activity_login_phone, phone);
        type(login, R.id.et_activity_login_password, "secret1");
        // The agreement box is left unticked here, so the attempt must stop at the agreement toast
        // and leave the token empty.
        click(login.findViewById(R.id.btn_activity_login_confirm));
        assertEquals("请勾选同意相关隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("", MyApplication.access_token);

        // A wrong password keeps the screen open. The right one finishes it, saves the token and
        // username in preferences, and leaves a fresh account with isVip 0.
        assertFalse(login(phone, "wrong1").isFinishing());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login(phone, "secret1").isFinishing());
        assertTrue(MyApplication.access_token.length() > 0);
        assertEquals(MyApplication.access_token, PreferenceUtils.getString(login, "token", null));
        assertEquals(phone, PreferenceUtils.getString(login, "username", null));
        assertEquals(0, MyApplication.isVip);
    }

    @Test
    public void registerThenLoginAndRefuseSecondTime() {
        // A 139 prefix plus eight zero-padded digits from nanoTime gives an 11-digit number
        // unlikely to repeat across runs, such as 13900045671.
        String phone = String.format("139%08d", System.nanoTime() % 100000000L);
        RegisterActivity reg = open(RegisterActivity.class);
        ((CheckBox) reg.findViewById(R.id.cb_activity_login)).setChecked(true);
        type(reg, R.id.et_activity_register_phone, phone);
        type(reg, R.id.et_activity_register_password, "abc123");
        // A mismatched repeat password must be rejected with its own message before the corrected
        // value registers and finishes the screen.
        type(reg, R.id.et_activity_register_repassword, "abc124");
        assertEquals("两次的密码不同", clickAndWait(reg, R.id.btn_activity_register_confirm));
        type(reg, R.id.et_activity_register_repassword, "abc123");
        assertEquals("注册成功", clickAndWait(reg, R.id.btn_activity_register_confirm));
        assertTrue(reg.isFinishing());
        assertTrue(login(phone, "abc123").isFinishing());

        // Registering the same number a second time must be refused with the already-registered
        // message, and the screen must stay open.
        RegisterActivity again = open(RegisterActivity.class);
        ((CheckBox) again.findViewById(R.id.cb_activity_login)).setChecked(true);
        type(again, R.id.et_activity_register_phone, phone);
        type(again, R.id.et_activity_register_password, "abc123");
        type(again, R.id.et_activity_register_repassword, "abc123");
        assertEquals("该手机号已注册", clickAndWait(again, R.id.btn_activity_register_confirm));
        assertFalse(again.isFinishing());
    }

    @Test
    public void forgotPasswordCodeCountdownAndChange() {
        String phone = newUser();
        // Seeds a token so the end of the test can show that a password change clears it.
        MyApplication.access_token = "old";
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        // Confirming with every field empty must be rejected with the required-fields message.
        assertEquals("必须输入选项不可以为空", clickAndWait(forget, R.id.btn_activity_forget_confirm));
        type(forget, R.id.et_activity_forget_phone, phone);
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        // Standard output is captured while the code is requested, because the test reads the code
        // back from what is printed. The finally block restores the console even if the assertion
        // fails.
        System.setOut(new PrintStream(sms, true));
        try {
            assertEquals("验证码已发送", clickAndWait(forget, R.id.btn_activity_forget_get_verify_code));
        } finally {
            System.setOut(console);
        }
        // The pattern needs the phone, a full-width colon, the word 验证码 and six digits. Group 1 is
        // the code.
        Matcher sent = Pattern.compile(phone + "：验证码 (\\d{6})").matcher(sms.toString());
        assertTrue(sent.find());
        String code = sent.group(1);
        TextView button = forget.findViewById(R.id.btn_activity_forget_get_verify_code);
        // Right after sending, the button shows a seconds countdown and cannot be clicked.
        assertTrue(button.getText().toString().matches("重新获取\\d+秒"));
        assertFalse(button.isClickable());
        // Advancing the main looper's clock 61 seconds runs the countdown out, after which the
        // label returns to its plain text and the button is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isClickable());

        type(forget, R.id.et_activity_forget_password, "newpass1");
        // A wrong code, made by prefixing x to the real one, must fail. The real code then changes
        // the password, finishes the screen and clears the token.
        type(forget, R.id.et_activity_forget_verify_code, "x" + code);
        assertEquals("修改失败", clickAndWait(forget, R.id.btn_activity_forget_confirm));
        type(forget, R.id.et_activity_forget_verify_code, code);
        assertEquals("修改密码成功 请重新登陆", clickAndWait(forget, R.id.btn_activity_forget_confirm));
        assertTrue(forget.isFinishing());
        assertEquals("", MyApplication.access_token);
        // The old password secret1 no longer logs in, and the new one does.
        assertFalse(login(phone, "secret1").isFinishing());
        assertTrue(login(phone, "newpass1").isFinishing());
    }

    @Test
    public void forgotPasswordLinksAndBack() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        // Each link must lead to its web page activity, the user agreement first and the privacy
        // policy second. The back icon then closes the screen.
        click(forget.findViewById(R.id.tv_activity_forget_user_web));
        Screens.follow(forget, UserFileWebActivity.class);
        click(forget.findViewById(R.id.tv_activity_forget_private_web));
        Screens.follow(forget, PrivateFileWebActivity.class);
        click(forget.findViewById(R.id.iv_activity_forget_back));
        assertTrue(forget.isFinishing());
    }

    @Test
    public void settingsLoggedOut() {
        // AppCase leaves no token, so the logout button stays hidden and account deletion only
        // shows the please-log-in toast without opening a dialog. The version label is expected to
        // read 1.0.
        SystemSettingActivity set = open(SystemSettingActivity.class);
        assertEquals("1.0", label(set, R.id.tv_fragment_mine_version));
        assertFalse(set.findViewById(R.id.btn_activity_set_out_login).isShown());
        assertEquals("获取不到用户信息，请先登录", clickAndWait(set, R.id.tv_activity_set_delete_user));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsLogoutAndDeleteAccount() {
        loggedIn();
        SystemSettingActivity set = open(SystemSettingActivity.class);
        // Logout opens a confirm dialog, and pressing its confirm button clears the token and
        // closes settings.
        click(set.findViewById(R.id.btn_activity_set_out_login));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm));
        assertEquals("", MyApplication.access_token);
        assertTrue(set.isFinishing());

        // A second logged-in user is needed because the logout above cleared the token.
        String phone = loggedIn();
        SystemSettingActivity delete = open(SystemSettingActivity.class);
        click(delete.findViewById(R.id.tv_activity_set_delete_user));
        // Confirming deletion must toast, finish the screen and clear the token. The deleted phone
        // then fails to log in with the usual wrong-credentials message.
        assertEquals("账号已注销", clickAndWait(delete,
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm)));
        assertTrue(delete.isFinishing());
        assertEquals("", MyApplication.access_token);
        assertFalse(login(phone, "secret1").isFinishing());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
