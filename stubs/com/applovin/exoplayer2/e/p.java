// Stand-in for the stream metadata of the ExoPlayer bundled in AppLovin: its time-to-target lookup.
package com.applovin.exoplayer2.e;

public interface p {
  long a(long timeUs);
}
