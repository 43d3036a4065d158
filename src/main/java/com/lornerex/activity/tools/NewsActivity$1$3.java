/*
 * Captures the ArrayList<String> type so Gson can deserialize JSON arrays of strings.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewsActivity$1$3 extends TypeToken<ArrayList<String>> {
	public NewsActivity$1$3() {}
}
