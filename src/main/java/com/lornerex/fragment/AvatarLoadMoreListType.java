/*
 * Captures ArrayList<HashMap<String, Object>> as a runtime Type so Gson can parse a list of maps.
 */
package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarLoadMoreListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AvatarLoadMoreListType() {
    }
}
