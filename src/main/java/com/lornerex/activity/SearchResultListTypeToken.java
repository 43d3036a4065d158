/*
 * Gson type token for reading a JSON array as AppListBean entries.
 */
package com.lornerex.activity;

import com.lornerex.bean.AppListBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

    class SearchResultListTypeToken extends TypeToken<ArrayList<AppListBean>> {
        public SearchResultListTypeToken() {
        }
    }
