/*
 * Success listener for requests without a progress dialog: logs the reply text and passes it
 * unchanged to onSuccess.
 */
package com.lorsatia.app.oasis.net;

import android.util.Log;

import com.android.volley.Response;

final class StringResponseListener implements Response.Listener<String> {
    final ResponseCallback callback;

    StringResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onResponse(String response) {
        Log.d(WebServicesManager.TAG, "Response = "+response.toString());
        callback.onSuccess(response.toString());
    }
}
