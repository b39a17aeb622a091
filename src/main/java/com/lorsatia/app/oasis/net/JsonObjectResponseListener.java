/*
 * Receives the parsed JSONObject for postJsonArrayRequest, logs it, closes the progress dialog and
 * passes the object's serialized text to onSuccess.
 */
package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

final class JsonObjectResponseListener implements Response.Listener<JSONObject> {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    JsonObjectResponseListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d(WebServicesManager.TAG, "Response = "+response.toString());
        dialog.dismiss();
        // The caller gets a String, not the JSONObject itself.
        callback.onSuccess(response.toString());
    }
}
