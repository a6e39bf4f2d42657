// Stand-in for the video frame release helper of the ExoPlayer bundled in AppLovin, with its display helper's listener (b_2.a_2).
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
  public Display display;

  /** Keeps the new default display. */
  public static void a(m_2 helper, Display display) {
    helper.display = display;
  }

  public static class b_2 {
    public interface a_2 {
      void onDefaultDisplayChanged(Display display);
    }
  }
}
