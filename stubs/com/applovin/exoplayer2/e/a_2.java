// Stand-in for the binary-search seeker of the ExoPlayer bundled in AppLovin: only its time converter type.
package com.applovin.exoplayer2.e;

public class a_2 {
  /** Turns a presentation time in microseconds into the target the seeker searches for. */
  public interface d_2 {
    long timeUsToTargetTime(long timeUs);
  }
}
