// Stand-in for the listener set of the ExoPlayer bundled in AppLovin: only its event callback type.
package com.applovin.exoplayer2.l;

public final class p {
  /** One event, delivered to one listener. */
  public interface a_2 {
    void invoke(Object listener);
  }
}
