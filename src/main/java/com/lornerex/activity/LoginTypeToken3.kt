package com.lornerex.activity

import com.google.gson.reflect.TypeToken

internal class LoginTypeToken3 : TypeToken<HashMap<String, Any>>()
