package com.lornerex.music.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicPlayListAdapter$1$1 extends TypeToken<HashMap<String, Object>> {
    public MusicPlayListAdapter$1$1() {}
}
