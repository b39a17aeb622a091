/*
 * Sends the user from settings to the login and registration screen in a fresh task. Both outcomes
 * of the IS_REGISTER_BEFORE check open LoginRegistrationActivity.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.lorsatia.app.oasis.util.AppPreferences;

class RegisterRedirectClickListener implements View.OnClickListener {
  final SettingMainActivity activity;
  
  RegisterRedirectClickListener(SettingMainActivity setup) {
    this.activity = setup;
  }
  
  @Override
  public void onClick(View v) {
    String isRegisteredBefore = AppPreferences.getPreference("IS_REGISTER_BEFORE");
    Intent intent;
    // A null or empty preference value takes the else branch.
    if(isRegisteredBefore != null && !isRegisteredBefore.equals("")){
      intent = new Intent(activity, LoginRegistrationActivity.class);
    } else {
      intent = new Intent(activity, LoginRegistrationActivity.class);
    }
    activity.finish();
    // CLEAR_TASK with NEW_TASK empties the back stack, so Back can't return to settings.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(intent);
  }
}
