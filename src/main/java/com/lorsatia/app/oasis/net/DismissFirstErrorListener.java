package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.util.Log;

import com.a.b.ab;
import com.a.b.v;

/**
 * Dismisses the dialog first and then logs and forwards the error.
 */
final class DismissFirstErrorListener implements v {
    final ProgressDialog dialog;
    final ResponseCallback callback;

    DismissFirstErrorListener(ProgressDialog dialog, ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void a(ab error) {
        dialog.dismiss();
        Log.d(WebServicesManager.TAG, "Error =  " + error.getMessage());
        callback.onError(error);
    }
}
