/*
 * A Gson type token that reads a JSON object as a string-keyed map.
 */
package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AppMorePageEntryType extends TypeToken<Map<String, Object>> {
}
