// Stand-in for Firebase Remote Config's fetched-config holder, with its container (a_2).
package com.google.firebase.remoteconfig.internal;

public class b_2 {
  public static class a_2 {
  }
}
