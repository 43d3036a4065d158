package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Type of the share site's folder answer (JsonResponseCallback kind 0). */
class AppListFragment$10$1 extends TypeToken<HashMap<String, Object>> {
}
