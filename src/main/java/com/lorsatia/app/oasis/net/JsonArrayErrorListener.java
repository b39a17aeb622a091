package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.a.b.ab;
import com.a.b.v;

/**
 * Dismisses the progress dialog and then forwards the error, so the dialog never stays up after a
 * failure.
 */
final class JsonArrayErrorListener implements v {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    JsonArrayErrorListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void a(ab error) {
        Log.d(WebServicesManager.TAG, "Error =  "+ error.getMessage());
        dialog.dismiss();
        callback.onError(error);
    }
}
