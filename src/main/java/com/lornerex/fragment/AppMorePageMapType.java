/*
 * A Gson type token that describes a JSON object as a string-keyed map of values.
 */
package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AppMorePageMapType extends TypeToken<Map<String, Object>> {
}
