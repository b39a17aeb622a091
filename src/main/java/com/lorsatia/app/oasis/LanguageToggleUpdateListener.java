/*
 * Logs whether the server accepted the language change posted by LanguageToggleListener; on either
 * path nothing reaches the user.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

/**
 * Logs the server's reply to the chooser's language update.
 */
class LanguageToggleUpdateListener implements ResponseCallback {

	final LanguageToggleListener parent;

	LanguageToggleUpdateListener(LanguageToggleListener parent) {
		this.parent = parent;
	}

	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
	}

	@Override
	public void onSuccess(String response) {
		try {
			// A missing success field or a body that is not JSON throws here and is only printed.
			if (new JSONObject(response).getString("success").equals("true")) {
				Log.d(LoginRegistrationActivity.TAG, "Success update language in CMS");
			} else {
				Log.d(LoginRegistrationActivity.TAG, "Fail update language in CMS");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
