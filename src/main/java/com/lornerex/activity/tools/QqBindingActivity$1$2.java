/*
 * Subclassing TypeToken keeps HashMap<String, ArrayList<String>> available at runtime so Gson can
 * deserialize that nested generic type.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class QqBindingActivity$1$2 extends TypeToken<HashMap<String, ArrayList<String>>> {
            public QqBindingActivity$1$2() {
                  super();
            }
      }
