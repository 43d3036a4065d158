/*
 * Gson type token for reading shortvideo_api as a list of maps.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ShortVideoApiTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
