package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** Type of the rows in the share site's folder answer (JsonResponseCallback kind 0). */
class AppListFragment$10$2 extends TypeToken<ArrayList<HashMap<String, String>>> {
}
