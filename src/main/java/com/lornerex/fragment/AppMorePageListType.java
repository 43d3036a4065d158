/*
 * A Gson type token that reads a JSON array as AppListBean rows.
 */
package com.lornerex.fragment;

import com.lornerex.bean.AppListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppMorePageListType extends TypeToken<List<AppListBean>> {
}
