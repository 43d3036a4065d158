package com.lornerex.fragment;

import com.lornerex.bean.AppListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Lets Gson turn a JSON array directly into AppListBean objects.
 */
class AppListFragment2$6 extends TypeToken<List<AppListBean>> {
}
