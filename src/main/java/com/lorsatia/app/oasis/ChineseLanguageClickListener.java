/*
 * Switches the app to Chinese, but only when the current language code isn't already "zh". It sets
 * the default locale and the base context's resource configuration, then saves "zh" under
 * LOCALE_SETTING, which other code reads to pick localized text. It reports the new language to
 * the server for the given user and restarts the app at LandingActivity so that screens rebuild in
 * Chinese. Tapping while already in Chinese does nothing.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class ChineseLanguageClickListener implements View.OnClickListener {
  final SettingLanguageActivity activity;
  /**
   * The language in use when the settings screen was built; each tap compares against it.
   */
  final String languageCode;
  final UserProfile user;
  
  ChineseLanguageClickListener(SettingLanguageActivity setup, String code, UserProfile userProfile) {
    this.activity = setup;
    this.languageCode = code;
    this.user = userProfile;
  }
  
  @Override
  public void onClick(View v) {
    if (!languageCode.equals("zh")) {
      Locale locale = new Locale("zh");
      Locale.setDefault(locale);
      Configuration config = new Configuration();
      config.locale = locale;
      activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
      AppPreferences.setPreference("LOCALE_SETTING", "zh");
      
      // Update the language in CMS
      if (user != null) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", user.getUsername());
        params.put("language", "zh_hk");
        // The reply is only logged, so the restart below doesn't wait for it.
        WebServicesManager.postFormRequest(activity, "https://cms.example/api/updateUser", params, new ChineseLanguageUpdateListener(this));
      }

      // Restart from the landing page
      Intent intent = new Intent(activity,
          LandingActivity.class);
      // CLEAR_TASK together with NEW_TASK removes every activity in the task, so none keeps text
      // in the old language.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
          | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.finish();
      activity.startActivity(intent);
    }
  }
}
