package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gives Gson the full Map<String, Object> type despite Java erasure.
 */
class AppListFragment2$8 extends TypeToken<Map<String, Object>> {
}
