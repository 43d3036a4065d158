package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicQqActivity$2$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public MusicQqActivity$2$2() {}
}
