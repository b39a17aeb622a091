/*
 * Second link of the social login chain. It builds the app user from the profile JSON with the
 * parent's Gson, marks it as a non-admin device user and applies its language. It then posts the
 * username to ask for the member list, which FacebookMembershipListener handles. The parent's
 * params map is reused for that request, so it is cleared first. A failed profile request shows
 * the generic error alert.
 */
package com.lorsatia.app.oasis;

import android.content.res.Configuration;
import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Locale;

/**
 * Reads the user known by the Facebook mail, sets its language and asks for its memberships.
 */
class LoginResultListener implements ResponseCallback {

	final CheckFacebookMailCallback parent;

	LoginResultListener(CheckFacebookMailCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String response) {
		LoginRegistrationActivity activity = parent.parent.parent.activity;
		UserProfile appuser = parent.gson.fromJson(response, UserProfile.class);

		appuser.setAdmin(false);
		appuser.setDeviceType("1");
		// The stored registration token becomes the device id carried by this user.
		appuser.setUdid(AppPreferences.getString("REGISTRATION_TOKEN"));

		Locale locale;
		// Only zh_hk selects Chinese; any other value, or none, falls back to English. The choice
		// is saved under LOCALE_SETTING, where later screens and the language toggle read it.
		if ("zh_hk".equals(appuser.getLanguage())) {
			locale = new Locale("zh");
			AppPreferences.putString("LOCALE_SETTING", "zh");
		} else {
			locale = new Locale("en");
			AppPreferences.putString("LOCALE_SETTING", "en");
		}
		Locale.setDefault(locale);
		Configuration configuration = new Configuration();
		configuration.locale = locale;
		activity.getBaseContext().getResources().updateConfiguration(configuration,
				activity.getBaseContext().getResources().getDisplayMetrics());
		Log.d(LoginRegistrationActivity.TAG, "Locale set to " + locale.toString());

		parent.params.clear();
		parent.params.put("username", appuser.getUsername());
		WebServicesManager.postFormRequest(activity, "https://salon-app.example/api/getMember", parent.params,
				new FacebookMembershipListener(this, appuser));
	}

	@Override
	public void onError(VolleyError error) {
		LoginRegistrationActivity activity = parent.parent.parent.activity;
		DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_error),
				activity.getResources().getString(R.string.alert_message_000)).show();
	}
}
