/*
 * Handles a successful string reply by logging it, closing the progress dialog, then passing the
 * text on; getRequest pairs it with ProgressErrorListener.
 */
package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

final class DialogStringListener implements Response.Listener<String> {

    final ProgressDialog dialog;
    final ResponseCallback callback;

    DialogStringListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        Log.d(WebServicesManager.TAG, "Response = "+response.toString());
        // Dismissal comes before the callback, so the dialog is gone when onSuccess runs.
        dialog.dismiss();
        callback.onSuccess(response.toString());
    }
}
