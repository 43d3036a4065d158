/*
 * Captures the HashMap<String, Object> type so Gson can deserialize JSON objects.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicNeteaseActivity$3$3$2 extends TypeToken<HashMap<String, Object>> {
	public MusicNeteaseActivity$3$3$2() {}
}
