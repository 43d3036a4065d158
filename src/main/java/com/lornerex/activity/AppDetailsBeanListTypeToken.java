/*
 * Gives Gson the ArrayList<AppListBean> type, so a JSON array is read into AppListBean rows
 * through getType.
 */
package com.lornerex.activity;

import com.lornerex.bean.AppListBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Anonymous subclass keeps the full generic type ArrayList<AppListBean> at run time, so Gson can
 * deserialize the list elements as AppListBean.
 */
class AppDetailsBeanListTypeToken extends TypeToken<ArrayList<AppListBean>> {
    public AppDetailsBeanListTypeToken() {}
}
