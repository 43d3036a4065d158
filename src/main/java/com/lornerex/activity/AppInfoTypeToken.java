/*
 * Gson type token for reading the app info object as a HashMap<String, Object>.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppInfoTypeToken extends TypeToken<HashMap<String, Object>> {
}
