/*
 * A Gson type token for a JSON object read into a map with string keys.
 */
package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AppPageEntryType extends TypeToken<Map<String, Object>> {
}
