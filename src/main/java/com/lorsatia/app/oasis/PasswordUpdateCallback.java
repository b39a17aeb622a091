/*
 * Second step of the password change: receives the login reply started by PasswordChangeListener.
 * When the reply's "success" field reads "true", it reuses the same params map for an updateUser
 * request with the username and the new password, and ContactFormCallback handles that reply. A
 * failed login, a network error and an unparsable reply each show a different alert.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Map;

import org.json.JSONObject;

class PasswordUpdateCallback implements ResponseCallback {

    final PasswordChangeListener parentListener;
    final Map params;

    PasswordUpdateCallback(PasswordChangeListener stateRef, Map prams) {
        parentListener = stateRef;
        params = prams;
    }

    @Override
    public void onError(VolleyError error) {
        DialogHelper.createAlertDialog(parentListener.activity,
                parentListener.activity.getResources().getString(R.string.dialog_alert),
                parentListener.activity.getResources().getString(R.string.alert_message_000)).show();
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // getString turns a JSON boolean true into "true", so either a boolean or a string
            // value passes.
            if (json.getString("success").equals("true")) {

                // Clearing drops the login-only udid and device_type keys, so only the username
                // and password are posted.
                params.clear();
                params.put("username", parentListener.user.getUsername());
                params.put("password", parentListener.newPasswordField.getText().toString().trim());

                WebServicesManager.postFormRequest(parentListener.activity, "https://booking.example/api/updateUser", params, new ContactFormCallback(this));
            } else {
                DialogHelper.createAlertDialog(parentListener.activity,
                        parentListener.activity.getResources().getString(R.string.dialog_alert),
                        parentListener.activity.getResources().getString(R.string.alert_message_032)).show();
            }
        } catch (Exception e) {
            DialogHelper.createAlertDialog(parentListener.activity,
                    parentListener.activity.getResources().getString(R.string.dialog_alert),
                    parentListener.activity.getResources().getString(R.string.alert_message_033)).show();
        }
    }
}
