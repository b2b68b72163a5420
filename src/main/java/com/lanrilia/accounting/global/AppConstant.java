package com.lanrilia.accounting.global;

/**
 * Constants sent with the backend requests.
 */
public class AppConstant {

    //应用编码
    public static final String APP_CODE = "accounting";
}
