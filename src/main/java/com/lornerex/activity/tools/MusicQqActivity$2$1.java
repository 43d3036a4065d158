package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicQqActivity$2$1 extends TypeToken<HashMap<String, Object>> {
	public MusicQqActivity$2$1() {}
}
