/*
 * Gson type token for reading a JSON object as a string-keyed HashMap.
 */
package com.lornerex.activity

import com.google.gson.reflect.TypeToken

internal class LoginResultTypeToken : TypeToken<HashMap<String, Any>>()
