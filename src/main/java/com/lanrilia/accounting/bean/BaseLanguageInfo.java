/*
 * Immutable row value: all four fields are set once by the constructor and are only read
 * afterwards.
 */
package com.lanrilia.accounting.bean;

/**
 * One row of LanguageListAdapter: name, description, image and whether it is chosen.
 */
public class BaseLanguageInfo {
    private String name;
    private String desc;
    private String imagePath;
    /**
     * Stored as given with no range check; what each number means rests with the code that builds
     * and reads the rows.
     */
    private int state;

    public BaseLanguageInfo(String name, String desc, String imagePath, int state) {
        this.name = name;
        this.desc = desc;
        this.imagePath = imagePath;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getState() {
        return state;
    }
}
