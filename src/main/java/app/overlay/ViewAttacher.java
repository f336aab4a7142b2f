/*
 * Two methods share one name: one takes an Activity and the other takes nothing.
 */
package app.overlay;

import android.app.Activity;

public interface ViewAttacher {
  void O000000o(Activity activity);
  void O000000o();
}
