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

/**
 * Toggles English and Chinese on the login/registration chooser, syncs it to the server for a
 * logged-in user and reopens the chooser.
 */
class LanguageToggleListener implements View.OnClickListener {

	final LoginRegistrationActivity activity;
	final String language;
	final UserProfile member;

	LanguageToggleListener(LoginRegistrationActivity activity, String language, UserProfile member) {
		this.activity = activity;
		this.language = language;
		this.member = member;
	}

	@Override
	public void onClick(View v) {
		// English turns to Chinese, anything else to English
		String code = language.equals("en") ? "zh" : "en";
		Locale locale = new Locale(code);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		// Updating the base context's resources makes screens built afterwards use the new locale.
		// This screen is reopened below for that reason.
		activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
		// Other screens read the stored code back, e.g. zh for Chinese.
		AppPreferences.putString("LOCALE_SETTING", code);

		// Update the language in CMS
		if (member != null) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("username", member.getUsername());
			// The server uses its own codes: zh maps to zh_hk and en maps to en_us.
			params.put("language", code.equals("zh") ? "zh_hk" : "en_us");
			// The request is sent before finish(), and its reply is only logged.
			WebServicesManager.postFormRequest(activity, "https://cms.example/api/updateUser", params, new LanguageToggleUpdateListener(this));
		}

		// Reopen the chooser in the new language, with no screen left in the old one
		Intent intent = new Intent(activity, LoginRegistrationActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.finish();
		activity.startActivity(intent);
	}
}
