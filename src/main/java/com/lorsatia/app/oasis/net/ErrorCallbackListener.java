package com.lorsatia.app.oasis.net;

import android.util.Log;

import com.a.b.ab;
import com.a.b.v;

/**
 * Forwards errors for requests sent without a progress dialog.
 */
final class ErrorCallbackListener implements v {
    final ResponseCallback callback;

    ErrorCallbackListener(ResponseCallback callback) { this.callback = callback;}
    @Override
    public void a(ab error) {
        Log.d(WebServicesManager.TAG, "Error =  " + error.getMessage());
        callback.onError(error);
    }
}
