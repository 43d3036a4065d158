/*
 * Subclassing TypeToken keeps ArrayList<String> as a runtime generic type, letting Gson
 * deserialize a JSON array into a list of strings.
 */
package com.lornerex.activity.tools;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class QqBindingActivity$1$4 extends TypeToken<ArrayList<String>> {
                        public QqBindingActivity$1$4() {
                              super();
                        }
                  }
