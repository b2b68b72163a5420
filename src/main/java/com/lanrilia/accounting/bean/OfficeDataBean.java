/*
 * Gson item type for BaseWordListBean lists; one class holds both the material keys and the meal
 * keys, and each item fills only the keys present in its JSON, leaving the others null.
 */
package com.lanrilia.accounting.bean;

/**
 * One material of a scene; meals and VIP privileges come in the same shape.
 */
public class OfficeDataBean {
    private String materialName;
    private String materialCover;
    private String materialContent;
    private String materialPreview;
    /**
     * Click volume and prices are kept as the raw strings the server sends, so any numeric use
     * must parse them and handle null or non-numeric text.
     */
    private String materialClickVolume;
    private String content;
    private String mealId;
    private String mealName;
    private String mealPrice;
    private String mealOldPrice;
    private String mealTip;

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public String getMaterialPreview() {
        return materialPreview;
    }

    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public String getContent() {
        return content;
    }

    public String getMealId() {
        return mealId;
    }

    public String getMealName() {
        return mealName;
    }

    public String getMealPrice() {
        return mealPrice;
    }

    public String getMealOldPrice() {
        return mealOldPrice;
    }

    public String getMealTip() {
        return mealTip;
    }
}
