/*
 * Subclassing TypeToken keeps HashMap<String, Object> as a runtime generic type that Gson can
 * deserialize into.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class QqBindingActivity$1$1 extends TypeToken<HashMap<String, Object>> {
            public QqBindingActivity$1$1() {
                  super();
            }
      }
