/*
 * A Gson type token that lets parsePage first read the whole answer as a string-keyed map.
 */
package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AppPageMapType extends TypeToken<Map<String, Object>> {
}
