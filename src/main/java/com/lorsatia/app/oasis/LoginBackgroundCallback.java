/*
 * Handles the reply that names the login screen's background image. It reads the image field,
 * strips backslashes from it and asks the shared ImageLoader to fetch it, and
 * LoginBackgroundImageListener applies the result. Every failure is only logged, leaving the
 * default background.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

class LoginBackgroundCallback implements ResponseCallback {

    final LoginMainActivity activity;

    LoginBackgroundCallback(final LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String response) {
        try {
            JSONObject object = new JSONObject(response);
            String urlString = object.getString("image");
            if (urlString != null) {
                // The regex matches one literal backslash, so an escaped path such as a\/b becomes
                // a/b before loading.
                String urlStringCorrected = urlString.replaceAll("\\\\", "");
                MyApplication.getInstance().getImageLoader().get(urlStringCorrected, new LoginBackgroundImageListener(this));
            }
        } catch (Exception e) {
            Log.d(LoginMainActivity.TAG, "Fail to download login background image");
        }
    }

    @Override
    public void onError(final VolleyError error) {
        Log.d(LoginMainActivity.TAG, "Fail to download login background image");
    }
}
