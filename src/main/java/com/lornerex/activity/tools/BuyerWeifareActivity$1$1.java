/*
 * Gson type token that describes a map from String to String.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BuyerWeifareActivity$1$1 extends TypeToken<HashMap<String,String>>{
    public BuyerWeifareActivity$1$1() {}
}
