package com.lornerex.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** Type of the rows in the uploader's list answer (AppDetailsLoadCallback). */
class AppDetailsListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
