package com.lornerex.bean;

<<<<<<< HEAD
/** The app API's answer envelope: whether the call succeeded, and its data (a map or a list, as Gson reads it). */
=======
/** The API's answer: whether it succeeded and its data (maps and lists, as Gson reads them). */
>>>>>>> p69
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
