package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

    class InformDetailsActivity$1$1 extends TypeToken<HashMap<String, Object>> {
        public InformDetailsActivity$1$1() {
        }
    }
