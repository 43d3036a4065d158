/*
 * Gives Gson the HashMap<String, Object> type for reading a JSON object.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

    class InformDataTypeToken extends TypeToken<HashMap<String, Object>> {
        public InformDataTypeToken() {
        }
    }
