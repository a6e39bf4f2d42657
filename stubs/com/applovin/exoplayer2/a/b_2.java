// Stand-in for the analytics listener of the ExoPlayer bundled in AppLovin, with its event time (a_2).
package com.applovin.exoplayer2.a;

public interface b_2 {
  /** The event that a_2.I delivers. */
  void I(a_2 eventTime);

  /** The event that a_2.h delivers. */
  void h(a_2 eventTime);

  /** When an analytics event happened. */
  final class a_2 {
  }
}
