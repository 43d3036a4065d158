package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Lets Gson read a JSON array as a list of string-keyed maps.
 */
class AppListFragment2$10$2 extends TypeToken<List<Map<String, Object>>> {
    public AppListFragment2$10$2() {
    }
}
