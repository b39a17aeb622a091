/*
 * Error listener paired with JsonObjectResponseListener in postJsonArrayRequest: logs the message,
 * closes the dialog and passes the VolleyError on, including a ParseError when the reply is not an
 * object.
 */
package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response;

final class JsonObjectErrorListener implements Response.ErrorListener {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    JsonObjectErrorListener(ProgressDialog dialog, ResponseCallback callback) {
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
