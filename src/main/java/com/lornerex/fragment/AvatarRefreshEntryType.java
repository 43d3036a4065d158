/*
 * Captures HashMap<String, Object> as a runtime Type for Gson's generic parsing.
 */
package com.lornerex.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarRefreshEntryType extends TypeToken<HashMap<String, Object>> {
    public AvatarRefreshEntryType() {
    }
}
