/*
 * An instance hands Gson the list-of-maps type, so each array element becomes its own Map<String,
 * Object>.
 */
package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Lets Gson read a JSON array as a list of string-keyed maps.
 */
class AdRowsType extends TypeToken<List<Map<String, Object>>> {
    public AdRowsType() {
    }
}
