/*
 * On a failed request, closes the progress dialog, logs the error message and hands the
 * VolleyError to onError; postFormRequest pairs it with DialogDismissingStringListener.
 */
package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response;

final class DismissFirstErrorListener implements Response.ErrorListener {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    DismissFirstErrorListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        // getMessage() can return null, which is logged as the text null.
        Log.d(WebServicesManager.TAG, "Error =  " + error.getMessage());
        callback.onError(error);
    }
}
