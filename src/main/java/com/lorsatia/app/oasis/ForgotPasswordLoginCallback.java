/*
 * Handles the backend reply that names the login background image. It reads the "image" field from
 * the JSON body, strips backslashes from the link and passes it to the shared Volley ImageLoader,
 * where ForgotPasswordImageCallback paints the activity's background; any parse failure is logged
 * and dropped.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

class ForgotPasswordLoginCallback implements ResponseCallback {
    final ForgotPasswordActivity activity;

    ForgotPasswordLoginCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(VolleyError error) {
        Log.d("ForgotPasswordActivity", "Fail to download login background image");
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject masterObject = new JSONObject(result);
            String imageLink = masterObject.getString("image");
            if (imageLink != null) {
                // Removes every backslash, so an escaped a\/b.jpg becomes a/b.jpg; the regex needs
                // four Java backslashes to match one literal backslash.
                String fixedLink    = imageLink.replaceAll("\\\\", "");
                MyApplication.getInstance().getImageLoader().get(fixedLink, new ForgotPasswordImageCallback(this));
            }
        } catch (Exception e) {
            Log.d("ForgotPasswordActivity", "Fail to download login background image");
        }
    }
}
