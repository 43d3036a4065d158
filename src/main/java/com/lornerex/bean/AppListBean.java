/*
 * Holds one app entry as a Serializable bean: sixteen fields, each with a getter and setter that
 * read or write it directly, including a nested list of DownloadUrls entries. No accessor
 * validates, converts or copies anything, so callers get back exactly what was set, null included.
 * toString builds one line of text from most of the fields.
 */
package com.lornerex.bean;

import com.bumptech.glide.u62bu64au63au647;

import java.io.Serializable;
import java.util.List;

/**
 * @noinspection unused, NewClassNamingConvention, SpellCheckingInspection, NonAsciiCharacters
 */
public class AppListBean implements Serializable {
    /**
     * Fields are package-private, so other classes in com.lornerex.bean can reach them without the
     * accessors. Numeric and flag fields are boxed, so each starts as null, and unboxing an unset
     * one, as in if (bean.getVip()), throws NullPointerException.
     */
    Boolean browserType;
    String createTime;
    String description;
    String descriptionImage;
    Integer down;
    List<DownloadUrls> downloadUrls;
    String fileType;
    String icon;
    Integer id;
    /**
     * The three is-prefixed flags have accessors without the prefix: getShowTop/setShowTop,
     * getTop/setTop and getVip/setVip.
     */
    Boolean isShowTop;
    Boolean isTop;
    Boolean isVip;
    String name;
    String size;
    Integer sortId;
    String url;

    public Boolean getBrowserType() {return browserType;}
    public String getCreateTime() {return createTime;}
    public String getDescription() {return description;}
    public String getDescriptionImage() {return descriptionImage;}
    public Integer getDown() {return down;}
    public List<DownloadUrls> getDownloadUrls() {return downloadUrls;}
    public String getFileType() {return fileType;}
    public String getIcon() {return icon;}
    public Integer getId() {return id;}
    public String getName() {return name;}
    public Boolean getShowTop() {return isShowTop;}
    public String getSize() {return size;}
    public Integer getSortId() {return sortId;}
    public Boolean getTop() {return isTop;}
    public String getUrl() {return url;}
    public Boolean getVip() {return isVip;}


    public void setBrowserType(Boolean browserType) {this.browserType = browserType;}
    public void setCreateTime(String createTime) {this.createTime = createTime;}
    public void setDescription(String description) {this.description = description;}
    public void setDescriptionImage(String descriptionImage) {this.descriptionImage = descriptionImage;}
    public void setDown(Integer down) {this.down = down;}
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getDownloadUrls, which returns the same list.
     */
    public void setDownloadUrls(List<DownloadUrls> downloadUrls) {this.downloadUrls = downloadUrls;}
    public void setFileType(String fileType) {this.fileType = fileType;}
    public void setIcon(String icon) {this.icon = icon;}
    public void setId(Integer id) {this.id = id;}
    public void setName(String name) {this.name = name;}
    public void setShowTop(Boolean showTop) {isShowTop = showTop;}
    public void setSize(String size) {this.size = size;}
    public void setSortId(Integer sortId) {this.sortId = sortId;}
    public void setTop(Boolean top) {isTop = top;}
    public void setUrl(String url) {this.url = url;}
    public void setVip(Boolean vip) {isVip = vip;}


    /**
     * Joins id, name, icon, descriptionImage, description, size, isVip, down, sortId, url,
     * fileType, createTime and downloadUrls in that order, each preceded by a string from
     * u62bu64au63au647.xorStrings, with every String field followed by a single quote and a
     * closing brace at the end. browserType, isShowTop and isTop are left out, and unset fields
     * print as null. The list prints through List.toString, where each DownloadUrls appears in
     * Object's class-name-and-hash form because that class has no toString.
     */
    @Override
    public String toString() {
        return u62bu64au63au647.xorStrings("", "")
                + id
                + u62bu64au63au647.xorStrings("", "")
                + name
                + "'" + u62bu64au63au647.xorStrings("", "")
                + icon + "'" + u62bu64au63au647.xorStrings("", "")
                + descriptionImage + "'" + u62bu64au63au647.xorStrings("", "")
                + description + "'" + u62bu64au63au647.xorStrings("", "")
                + size + "'" + u62bu64au63au647.xorStrings("", "")
                + isVip + u62bu64au63au647.xorStrings("", "")
                + down + u62bu64au63au647.xorStrings("", "")
                + sortId + u62bu64au63au647.xorStrings("", "")
                + url + "'" + u62bu64au63au647.xorStrings("", "")
                + fileType + "'" + u62bu64au63au647.xorStrings("", "")
                + createTime + "'" + u62bu64au63au647.xorStrings("", "")
                + downloadUrls + "}";}
}
