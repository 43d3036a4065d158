package com.lornerex.activity;

import com.lornerex.bean.AppListBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

    class SearchActivity$3$2 extends TypeToken<ArrayList<AppListBean>> {
        public SearchActivity$3$2() {
        }
    }
