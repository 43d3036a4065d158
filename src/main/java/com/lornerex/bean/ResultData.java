package com.lornerex.bean;

/** The app API's answer envelope: whether the call succeeded, and its data (a map or a list, as Gson reads it). */
public class ResultData {
    private boolean success;
    private Object data;

    public boolean getSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
