/*
 * Gson type token for reading the lanzou list as a list of maps.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class LanzouListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
