/*
 * Runs from the view's queue after the splash delay and starts loading the pop-up notice.
 */
package com.lorsatia.app.oasis;

class SplashFinishRunnable implements Runnable {
  final SplashDelayRunnable parent;
  
  SplashFinishRunnable(SplashDelayRunnable listener) {
    this.parent = listener;
  }
  @Override
  public void run() {
    parent.activity.loadPopupNotice();
  }
}
