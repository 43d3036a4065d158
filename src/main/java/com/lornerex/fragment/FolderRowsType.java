package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** Type of the rows in the share site's folder answer (JsonResponseCallback kind 0). */
class FolderRowsType extends TypeToken<ArrayList<HashMap<String, String>>> {
}
