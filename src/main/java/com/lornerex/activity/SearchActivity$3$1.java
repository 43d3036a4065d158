package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

    class SearchActivity$3$1 extends TypeToken<HashMap<String, Object>> {
        public SearchActivity$3$1() {
        }
    }
