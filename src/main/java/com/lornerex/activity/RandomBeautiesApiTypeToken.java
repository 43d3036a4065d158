/*
 * Gson type token for reading random_beauties_api as a list of maps.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RandomBeautiesApiTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
