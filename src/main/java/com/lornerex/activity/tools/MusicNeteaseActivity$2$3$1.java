/*
 * Captures the HashMap<String, Object> type so Gson can deserialize JSON objects.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicNeteaseActivity$2$3$1 extends TypeToken<HashMap<String, Object>> {
	public MusicNeteaseActivity$2$3$1() {}
}
