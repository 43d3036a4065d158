package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Type of the uploader's list answer (AppDetailsLoadCallback). */
class AppDetailsActivity$4$1$1 extends TypeToken<HashMap<String, Object>> {
}
