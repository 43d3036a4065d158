/*
 * Gson type token for parsing the whole config reply into a HashMap<String, Object>.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConfigMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
