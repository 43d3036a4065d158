package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Type of the share site's folder answer (JsonResponseCallback kind 0). */
class FolderAnswerMapType extends TypeToken<HashMap<String, Object>> {
}
