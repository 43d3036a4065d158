/*
 * Gson type token for reading a JSON array as string-keyed maps.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

    class SearchHistoryListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
        public SearchHistoryListTypeToken() {
        }
    }
