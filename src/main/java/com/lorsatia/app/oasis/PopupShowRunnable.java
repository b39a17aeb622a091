/*
 * Shows the pop-up window over the springBoard view when its posted turn on the queue comes.
 */
package com.lorsatia.app.oasis;

import android.view.Gravity;
import android.widget.PopupWindow;

import com.app.wo.prod.R;

class PopupShowRunnable implements Runnable {
  final PopupAdResponseListener parent;
  final PopupWindow window;
  final int top;
  
  PopupShowRunnable(PopupAdResponseListener listener, PopupWindow win, int y) {
    this.parent = listener;
    this.window = win;
    this.top = y;
  }
  
  @Override
  public void run() {
    // With NO_GRAVITY, x 0 and y top are offsets from the window's top-left, so the popup sits
    // flush left, just below the status bar.
    window.showAtLocation((android.view.View) parent.activity.findViewById(R.id.springBoard), Gravity.NO_GRAVITY, 0, top);
  }
}
