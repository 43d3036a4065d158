package com.lornerex.activity

import com.google.gson.reflect.TypeToken

internal class LoginTypeToken2 : TypeToken<HashMap<String, Any>>()
