/*
 * Gson type token for a list of string-keyed maps, used when parsing load-more pages.
 */
package com.lornerex.movie.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MovieFragmentListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
