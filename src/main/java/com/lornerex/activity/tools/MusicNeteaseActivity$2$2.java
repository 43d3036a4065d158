/*
 * Captures the ArrayList<HashMap<String, Object>> type so Gson can deserialize JSON arrays of
 * objects.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicNeteaseActivity$2$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public MusicNeteaseActivity$2$2() {}
}
