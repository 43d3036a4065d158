/*
 * Gson fills both fields directly, so success stays false and data stays null when the reply JSON
 * omits them.
 */
package com.lornerex.bean;

/** The API's answer: whether it succeeded and its data (maps and lists, as Gson reads them). */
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
