// Stand-in for the spherical video view of the ExoPlayer bundled in AppLovin: a(i_2) is its deferred release.
package com.applovin.exoplayer2.m.a;

public class i_2 {
  public boolean released;

  public static void a(i_2 view) {
    view.released = true;
  }
}
