package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Nested JSON objects inside Object values arrive as LinkedTreeMap, not HashMap.
 */
class FirstActivity$4 extends TypeToken<HashMap<String, Object>> {
}
