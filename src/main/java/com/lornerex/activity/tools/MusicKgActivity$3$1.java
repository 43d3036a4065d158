package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicKgActivity$3$1 extends TypeToken<HashMap<String, Object>> {
	public MusicKgActivity$3$1() {}
}
