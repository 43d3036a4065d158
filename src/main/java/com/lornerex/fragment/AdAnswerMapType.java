/*
 * An instance hands Gson the captured Map<String, Object> type when it parses a JSON object.
 */
package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclassing keeps Map<String, Object> visible to Gson at runtime despite erasure.
 */
class AdAnswerMapType extends TypeToken<Map<String, Object>> {
    public AdAnswerMapType() {
    }
}
