/*
 * Same Gson type token for HashMap<String, Any>, as a separate class.
 */
package com.lornerex.activity

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class MainActivityTypeToken2 : TypeToken<HashMap<String, Any>>() {}
