/*
 * Gson type token describing a HashMap of String keys to arbitrary values.
 */
package com.lornerex.activity

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class MainActivityTypeToken1 : TypeToken<HashMap<String, Any>>() {}
