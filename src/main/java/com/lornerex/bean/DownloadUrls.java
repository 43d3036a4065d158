/*
 * Holds a label and url with numeric appId, id and sortOrder values as a Serializable bean, whose
 * getters and setters read and write the fields directly.
 */
package com.lornerex.bean;

public class DownloadUrls implements java.io.Serializable {
    /**
     * The long fields are primitives and read as 0 until set, unlike the boxed fields of
     * AppListBean.
     */
    private long appId;
    private long id;
    private String label;
    private long sortOrder;
    private String url;
    public long getAppId() {
        return appId;
    }
    public long getId() {
        return id;
    }
    public String getLabel() {
        return label;
    }
    public long getSortOrder() {
        return sortOrder;
    }
    public String getUrl() {
        return url;
    }
    public void setAppId(long appId) {
        this.appId = appId;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
