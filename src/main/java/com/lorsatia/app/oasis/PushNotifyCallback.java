/*
 * Handles the reply to a push notification sent to a shop after a booking. It only logs whether
 * the reply's "success" field was "true" and prints stack traces on network or parse errors, so a
 * failed push shows nothing to the user.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

class PushNotifyCallback implements ResponseCallback {

    final BookingReserveResponseListener host;

    PushNotifyCallback(BookingReserveResponseListener hostRef) {
        host = hostRef;
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("success").equals("true")) {
                Log.d(BookingConfirmActivity.TAG, "Send push notification to shop successfully");
            } else {
                Log.d(BookingConfirmActivity.TAG, "Fail to send push notification to shop");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
