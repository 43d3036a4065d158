/*
 * Holds one entry as a Serializable bean: two ids, a title, a single url, a list of url strings
 * and two Boolean flags, each read and written directly by its getter and setter.
 */
package com.lornerex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @noinspection unused
 */
public class AppSort implements Serializable {
    /**
     * isCloudDisk and isVip are boxed and start as null, and their accessors drop the is prefix
     * (getCloudDisk, getVip).
     */
    Boolean isCloudDisk;
    Integer id;
    Integer sortId;
    String title;
    String url;
    List<String> urls;//下载地址
    Boolean isVip;

    public Boolean getCloudDisk() {return isCloudDisk;}
    public Integer getId() {return id;}
    public Integer getSortId() {return sortId;}
    public String getTitle() {return title;}
    public String getUrl() {return url;}
    public List<String> getUrls() {return urls;}
    public Boolean getVip() {return isVip;}


    public void setCloudDisk(Boolean cloudDisk) {isCloudDisk = cloudDisk;}
    public void setId(Integer id) {this.id = id;}
    public void setSortId(Integer sortId) {this.sortId = sortId;}
    public void setTitle(String title) {this.title = title;}
    public void setUrl(String url) {this.url = url;}
    public void setUrls(List<String> urls) {this.urls = urls;}
    public void setVip(Boolean vip) {isVip = vip;}

}
