package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.a.b.w;

import org.json.JSONObject;

/**
 * Dismisses the dialog, then gives the JSON object answer to the callback as a string.
 */
final class JsonObjectResponseListener implements w<JSONObject> {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    JsonObjectResponseListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject response) {
        Log.d(WebServicesManager.TAG, "Response = "+response.toString());
        dialog.dismiss();
        callback.onSuccess(response.toString());
    }
}
