// Stand-in for the decoder output buffer of the ExoPlayer bundled in AppLovin, with its owner callback (a_2).
package com.applovin.exoplayer2.c;

public class i_2 {
  /** Takes a buffer back when it is released. */
  public interface a_2 {
    void releaseOutputBuffer(i_2 buffer);
  }
}
