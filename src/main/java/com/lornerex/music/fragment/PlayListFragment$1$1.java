/*
 * Captures the generic type HashMap<String, Object> for Gson deserialization.
 */
package com.lornerex.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayListFragment$1$1 extends TypeToken<HashMap<String, Object>> {
}
