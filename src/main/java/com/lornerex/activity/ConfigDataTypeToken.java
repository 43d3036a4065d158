/*
 * Gson type token for reading the config's data object as a HashMap<String, Object>.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConfigDataTypeToken extends TypeToken<HashMap<String, Object>> {
}
