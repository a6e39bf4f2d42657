// Stand-in for the analytics collector of the ExoPlayer bundled in AppLovin (the static helpers its merged lambdas call).
package com.applovin.exoplayer2.a;

public class a_2 {
  public boolean released;

  public static void I(b_2.a_2 eventTime, b_2 listener) {
    listener.I(eventTime);
  }

  public static void h(b_2.a_2 eventTime, b_2 listener) {
    listener.h(eventTime);
  }

  /** Releases the collector. */
  public static void b0(a_2 collector) {
    collector.released = true;
  }
}
