/*
 * A Gson type token for a JSON array of AppListBean, used by parsePage for each page's rows.
 */
package com.lornerex.fragment;

import com.lornerex.bean.AppListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppPageListType extends TypeToken<List<AppListBean>> {
}
