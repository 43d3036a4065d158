/*
 * Captures the HashMap<String, Object> type so Gson can deserialize JSON objects.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class NewsActivity$1$2 extends TypeToken<HashMap<String, Object>> {
	public NewsActivity$1$2() {}
}
