/*
 * Gson type for reading a JSON object as HashMap<String, Any>.
 */
package com.lornerex.activity

import com.google.gson.reflect.TypeToken

internal class InitDataTypeToken : TypeToken<HashMap<String, Any>>()
