package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An empty JSON array gives an empty list; JSON null gives null.
 */
class FirstActivity$6 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
