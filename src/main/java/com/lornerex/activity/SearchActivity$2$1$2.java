package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

    class SearchActivity$2$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
        public SearchActivity$2$1$2() {
        }
    }
