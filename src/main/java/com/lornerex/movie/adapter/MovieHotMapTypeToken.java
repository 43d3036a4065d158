/*
 * Gson type token for one HashMap<String, Object>, kept at runtime by subclassing.
 */
package com.lornerex.movie.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MovieHotMapTypeToken extends TypeToken<HashMap<String, Object>> {
    public MovieHotMapTypeToken() {
    }
}
