package com.lornerex.music.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicPlayListAdapter$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicPlayListAdapter$1$3() {}
}
