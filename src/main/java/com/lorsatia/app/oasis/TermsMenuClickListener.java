/*
 * Opens the terms screen from the settings menu; the settings screen stays open, so Back returns
 * to it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class TermsMenuClickListener implements View.OnClickListener {
  final SettingMainActivity activity;
  
  TermsMenuClickListener(SettingMainActivity setup) {
    this.activity = setup;
  }
  
  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, SettingTermActivity.class);
    activity.startActivity(intent);
  }

}
