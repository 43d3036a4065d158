/*
 * Gson type token for reading a JSON object as a HashMap.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

    class SearchResultMapTypeToken extends TypeToken<HashMap<String, Object>> {
        public SearchResultMapTypeToken() {
        }
    }
