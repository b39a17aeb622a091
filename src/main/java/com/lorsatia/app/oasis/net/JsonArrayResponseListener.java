/*
 * Receives the parsed JSON array for postRequest, logs it, closes the progress dialog and passes
 * the array's serialized text to onSuccess.
 */
package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;

final class JsonArrayResponseListener implements Response.Listener<JSONArray> {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    JsonArrayResponseListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(WebServicesManager.TAG, "Response = "+response.toString());
        dialog.dismiss();
        // The caller gets a String, not the JSONArray itself.
        callback.onSuccess(response.toString());
    }
}
