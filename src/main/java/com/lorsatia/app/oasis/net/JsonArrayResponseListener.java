package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.a.b.w;

import org.json.JSONArray;

/**
 * Dismisses the dialog before the callback runs, so the callback may open new UI without this
 * dialog still showing.
 */
final class JsonArrayResponseListener implements w<JSONArray> {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    JsonArrayResponseListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void a(JSONArray response) {
        Log.d(WebServicesManager.TAG, "Response = "+response.toString());
        dialog.dismiss();
        callback.onSuccess(response.toString());
    }
}
