package com.lanrilia.accounting.bean;

import java.util.List;

/**
 * Reply whose data is a list of materials (also used for meals and VIP privileges).
 */
public class BaseWordListBean {
    private String code;
    private String msg;
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }
}
