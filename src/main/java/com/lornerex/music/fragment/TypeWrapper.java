package com.lornerex.music.fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Captures a generic type for JSON parsing: subclass it anonymously, as with Gson's TypeToken. */
public abstract class TypeWrapper<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
