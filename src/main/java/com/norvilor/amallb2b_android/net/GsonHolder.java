/*
 * Supplies one shared default Gson, created on the first getInstance call when the nested holder
 * class initializes.
 */
package com.norvilor.amallb2b_android.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {
  private GsonHolder() {}
  public static Gson getInstance() {
    return GsonInstance.instance;
  }

  private static class GsonInstance {
    private static final Gson instance = new GsonBuilder().create();
  }
}
