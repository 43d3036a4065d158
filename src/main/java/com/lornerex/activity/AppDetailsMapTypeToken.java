package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Type of the uploader's list answer (AppDetailsLoadCallback). */
class AppDetailsMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
