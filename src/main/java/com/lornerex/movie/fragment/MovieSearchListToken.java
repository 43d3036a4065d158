package com.lornerex.movie.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MovieSearchListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
