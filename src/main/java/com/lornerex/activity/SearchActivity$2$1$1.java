package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

    class SearchActivity$2$1$1 extends TypeToken<HashMap<String, Object>> {
        public SearchActivity$2$1$1() {
        }
    }
