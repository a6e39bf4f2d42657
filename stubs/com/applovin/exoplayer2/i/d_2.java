// Stand-in for the subtitle decoder of the ExoPlayer bundled in AppLovin: a(k_2) takes back a released output buffer.
package com.applovin.exoplayer2.i;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
  public final List<k_2> freeOutputBuffers = new ArrayList<>();

  public void a(k_2 buffer) {
    freeOutputBuffers.add(buffer);
  }
}
