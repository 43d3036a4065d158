/*
 * Gson type token that captures a list of string-keyed object maps.
 */
package com.lornerex.music.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayListHeaderListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
