/*
 * Gson type used to read a JSON object into HashMap<String, Any>.
 */
package com.lornerex.activity

import com.google.gson.reflect.TypeToken

internal class LoginDataTypeToken : TypeToken<HashMap<String, Any>>()
