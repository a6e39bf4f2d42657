// Stand-in for the player controls of the ExoPlayer UI bundled in AppLovin: u(f) is their delayed hide action.
package com.applovin.exoplayer2.ui;

public class f {
  public boolean hidden;

  public static void u(f controls) {
    controls.hidden = true;
  }
}
