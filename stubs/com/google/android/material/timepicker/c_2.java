// Stand-in for the material time picker's radial layout: h() is its deferred layout update.
package com.google.android.material.timepicker;

public class c_2 {
  public boolean updated;

  public void h() {
    updated = true;
  }
}
