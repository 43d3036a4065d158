/*
 * Gson type token for reading a JSON object as a HashMap.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarResponseMapTypeToken extends TypeToken<HashMap<String, Object>>{
}
