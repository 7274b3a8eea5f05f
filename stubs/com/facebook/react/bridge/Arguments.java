// Stand-in for React Native: plain Java maps, no native library.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.NoSuchElementException;

public class Arguments {
  public static WritableMap createMap() { return new JavaMap(); }

  private static class JavaMap extends HashMap<String, Object> implements WritableMap {
    private Object value(String name) {
      if (!containsKey(name)) {
        throw new NoSuchElementException("No value for " + name);
      }
      return get(name);
    }

    public String getString(String name) { return (String) value(name); }
    public int getInt(String name) { return ((Number) value(name)).intValue(); }
    /**
     * Returns this live map, keeping Integers and nested ReadableMaps; React Native returns a
     * fresh copy with Doubles and nested HashMaps.
     */
    public HashMap<String, Object> toHashMap() { return this; }
    public void putString(String key, String value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void putDouble(String key, double value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putMap(String key, ReadableMap value) { put(key, value); }
  }
}
