/*
 * TypeToken subclass that lets Gson see the full HashMap<String, Object> type.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class VipHashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
