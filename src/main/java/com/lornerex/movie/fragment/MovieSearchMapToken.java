package com.lornerex.movie.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MovieSearchMapToken extends TypeToken<HashMap<String, Object>> {
}
