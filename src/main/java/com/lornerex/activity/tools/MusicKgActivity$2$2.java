package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicKgActivity$2$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public MusicKgActivity$2$2() {}
}
