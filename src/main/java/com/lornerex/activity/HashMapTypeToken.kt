/*
 * Gson type token describing a nullable HashMap of nullable strings to values.
 */
package com.lornerex.activity

import com.google.gson.reflect.TypeToken

internal class HashMapTypeToken : TypeToken<HashMap<String?, Any?>?>()
