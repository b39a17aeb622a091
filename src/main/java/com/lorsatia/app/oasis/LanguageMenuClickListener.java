/*
 * Opens the language settings screen from the settings menu; the settings screen stays open, so
 * Back returns to it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class LanguageMenuClickListener implements View.OnClickListener {
  final SettingMainActivity activity;
  
  LanguageMenuClickListener(SettingMainActivity setup) {
    this.activity = setup;
  }
  
  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, SettingLanguageActivity.class);
    activity.startActivity(intent);
  }
}
