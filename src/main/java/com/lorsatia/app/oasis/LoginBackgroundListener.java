/*
 * Reads an image URL from the reply's image field and asks the app's shared image loader to fetch
 * it. FrameBackgroundImageListener then paints the image onto the chooser's frame. A failed
 * request and bad JSON both log the same debug line, and the frame keeps its default background.
 */
package com.lorsatia.app.oasis;

import android.util.Log;
import android.widget.FrameLayout;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

/**
 * Fetches the URL of the chooser's background image and hands it to the image loader.
 */
class LoginBackgroundListener implements ResponseCallback {

	final LoginRegistrationActivity activity;

	LoginBackgroundListener(LoginRegistrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		try {
			String url = new JSONObject(response).getString("image");
			if (url != null) {
				// The regex matches one literal backslash, so every backslash left in the URL
				// string is removed before loading.
				MyApplication.getInstance().getImageLoader().get(url.replaceAll("\\\\", ""), new FrameBackgroundImageListener((FrameLayout) activity.findViewById(R.id.loginRegistrationFrame)));
			}
		} catch (Exception e) {
			Log.d(LoginRegistrationActivity.TAG, "Fail to download login background image");
		}
	}

	@Override
	public void onError(VolleyError error) {
		Log.d(LoginRegistrationActivity.TAG, "Fail to download login background image");
	}
}
