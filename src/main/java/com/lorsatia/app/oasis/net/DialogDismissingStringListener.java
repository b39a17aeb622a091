/*
 * Handles a successful string reply by closing the progress dialog, logging the body and passing
 * the text to the ResponseCallback's onSuccess.
 */
package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

final class DialogDismissingStringListener implements Response.Listener<String> {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    DialogDismissingStringListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void onResponse(String response) {
        // Dismissing first means the dialog is already closed when onSuccess runs.
        dialog.dismiss();
        Log.d(WebServicesManager.TAG, "Response = "+response.toString());
        callback.onSuccess(response.toString());
    }
}
