/*
 * Gson type token for reading the home tools list as maps.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HomeToolsTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
