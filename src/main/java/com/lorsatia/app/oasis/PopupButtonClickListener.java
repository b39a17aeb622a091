/*
 * Closes the pop-up advert and leaves the splash screen for the destination chosen by
 * PopupAdResponseListener.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class PopupButtonClickListener implements View.OnClickListener {
  final PopupAdResponseListener parent;
  final PopupWindow window;
  final Intent intent;
  
  PopupButtonClickListener(PopupAdResponseListener listener, PopupWindow win, Intent call) {
    this.parent = listener;
    this.window = win;
    this.intent = call;
  }
  
  @Override
  public void onClick(View v) {
    // Dismissing before finish keeps the popup from outliving the activity window it is attached
    // to.
    window.dismiss();
    parent.activity.finish();
    
    parent.activity.startActivity(intent);
    
  }

}
