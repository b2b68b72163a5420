/*
 * Gson target for replies whose data is a single JSON object; Gson fills fields by reflection from
 * keys of the same name, so renaming a field changes which key it reads. DataBean merges the
 * fields of several different replies, and a reply fills only the keys it carries, leaving the
 * rest null or 0.
 */
package com.lanrilia.accounting.bean;

/**
 * Reply whose data is one record: update info, switches, account or order, by request.
 */
public class BaseDataListBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * appVersionCode and memberFlag are int, so a missing key leaves 0, and a value Gson
         * cannot read as a number makes parsing fail.
         */
        private int appVersionCode;
        private String appVersionName;
        private String appDescription;
        private String appDownloadUrl;
        private String advertisingSwitch;
        private String paySwitch;
        private int memberFlag;
        private String phonenumber;
        private String vipExpirationTime;
        private String userName;
        /**
         * The underscore name is what Gson matches against the app_sso_token key, which is why its
         * getter is getApp_sso_token.
         */
        private String app_sso_token;
        private String orderString;

        public int getAppVersionCode() {
            return appVersionCode;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public String getAppDescription() {
            return appDescription;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public String getAdvertisingSwitch() {
            return advertisingSwitch;
        }

        public String getPaySwitch() {
            return paySwitch;
        }

        public int getMemberFlag() {
            return memberFlag;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getVipExpirationTime() {
            return vipExpirationTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getApp_sso_token() {
            return app_sso_token;
        }

        public String getOrderString() {
            return orderString;
        }
    }
}
