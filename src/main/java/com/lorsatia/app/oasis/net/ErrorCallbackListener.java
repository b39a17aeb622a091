/*
 * Error listener for requests without a progress dialog: logs the error message and forwards the
 * VolleyError to the callback's onError.
 */
package com.lorsatia.app.oasis.net;

import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response;

final class ErrorCallbackListener implements Response.ErrorListener {
    final ResponseCallback callback;

    /**
     * Used by the no-dialog branch of postFormRequestOptional.
     */
    ErrorCallbackListener(ResponseCallback callback) { this.callback = callback;}
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d(WebServicesManager.TAG, "Error =  " + error.getMessage());
        callback.onError(error);
    }
}
