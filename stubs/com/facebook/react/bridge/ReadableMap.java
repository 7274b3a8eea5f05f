// Stand-in for React Native.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Unlike React Native, this stub has no hasKey or getDouble.
 */
public interface ReadableMap {
  String getString(String name);
  int getInt(String name);
  HashMap<String, Object> toHashMap();
}
