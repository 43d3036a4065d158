package com.lornerex.activity

import com.google.gson.reflect.TypeToken

internal class LoginTypeToken1 : TypeToken<HashMap<String, Any>>()
