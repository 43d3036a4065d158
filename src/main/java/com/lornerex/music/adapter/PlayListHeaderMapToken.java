/*
 * Gson type token that captures a single string-keyed object map.
 */
package com.lornerex.music.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayListHeaderMapToken extends TypeToken<HashMap<String, Object>> {
}
