package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Values are Object, so Gson returns every JSON number as Double.
 */
class FirstActivity$3 extends TypeToken<HashMap<String, Object>> {
}
