/*
 * Supplies Gson the HashMap<String, Object> type for reading one JSON object.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

    class InformResponseTypeToken extends TypeToken<HashMap<String, Object>> {
        public InformResponseTypeToken() {
        }
    }
