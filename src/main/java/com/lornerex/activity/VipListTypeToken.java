/*
 * TypeToken subclass that lets Gson read an ArrayList of HashMap<String, Object> entries.
 */
package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class VipListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
