/*
 * Gson type token for a list of string-keyed maps; subclassing keeps the generic arguments at
 * runtime.
 */
package com.lornerex.movie.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MovieHotListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MovieHotListTypeToken() {
    }
}
