package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarActivity$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>>{
    public AvatarActivity$1$3() {}
}
