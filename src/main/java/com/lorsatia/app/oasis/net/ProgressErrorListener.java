/*
 * Error listener paired with DialogStringListener in getRequest: logs the error message, closes
 * the progress dialog, then passes the VolleyError to onError.
 */
package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response;

final class ProgressErrorListener implements Response.ErrorListener {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    ProgressErrorListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(WebServicesManager.TAG, "Error =  "+ error.getMessage());
        dialog.dismiss();
        callback.onError(error);
    }
}
