package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarActivity$1$2 extends TypeToken<HashMap<String, Object>>{
    public AvatarActivity$1$2() {}
}
