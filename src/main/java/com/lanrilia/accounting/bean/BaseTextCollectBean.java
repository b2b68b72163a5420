/*
 * greenDAO entity with the same six fields as BaseTextBean but its own table,
 * BASE_TEXT_COLLECT_BEAN, handled by BaseTextCollectBeanDao, so a row saved here is never seen by
 * queries on the history table and the reverse.
 */
package com.lanrilia.accounting.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 一条我的收藏：封面 path、标题 title、播放地址 typeOne、类型 typeTwo、时间 time。
 */
@Entity
public class BaseTextCollectBean {
    /**
     * Null until inserted; SQLite's autoincrement value is copied in afterwards, and that id is
     * what later updates and deletes look up.
     */
    @Id(autoincrement = true)
    private Long id;
    private String path;
    private String title;
    private String typeOne;
    private String typeTwo;
    /**
     * Being primitive, time can never be stored as NULL; an unset value is saved as 0.
     */
    private long time;

    /**
     * Used by BaseTextCollectBeanDao.readEntity, which passes the six columns in table order.
     */
    public BaseTextCollectBean(Long id, String path, String title, String typeOne, String typeTwo, long time) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.time = time;
    }

    /**
     * Lets callers fill a bean through the setters before inserting it, leaving id null.
     */
    public BaseTextCollectBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public String getTypeTwo() {
        return typeTwo;
    }

    public void setTypeTwo(String typeTwo) {
        this.typeTwo = typeTwo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
