/*
 * Gson type token for reading a JSON array of objects into a list of String-keyed maps.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicQqSongListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
