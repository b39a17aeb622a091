/*
 * Waits two seconds, then posts SplashFinishRunnable to the springBoard view so that the pop-up
 * notice loads on the UI thread.
 */
package com.lorsatia.app.oasis;

import com.app.wo.prod.R;

class SplashDelayRunnable implements Runnable {
  final SpringBoardActivity activity;
  
  SplashDelayRunnable(SpringBoardActivity setup) {
    this.activity = setup;
  }
  
  @Override
  public void run() {
    try {
      // Thread.sleep takes milliseconds, so 2000 means two seconds.
      Thread.sleep(2000);
      activity.findViewById(R.id.springBoard).post(new SplashFinishRunnable(this));
    } catch(Exception e){
      e.printStackTrace();
    }
  }
}
