/*
 * Handles the reply to the admin login that LoginResponseCallback tries after an ordinary login is
 * rejected. When the reply's success field is the string true, it requests the admin's details for
 * the same username and passes that reply to AdminInfoCallback. Otherwise it shows a rejection
 * dialog, and parse failures or network errors show the generic error dialog.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

class AdminLoginCallback implements ResponseCallback {

    final LoginResponseCallback parent;

    AdminLoginCallback(final LoginResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final String response) {
        // A null reply is ignored, and no dialog is shown.
        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.getString("success").equals("true")) {
                    // The params map is shared with LoginResponseCallback and still holds the
                    // password, token and device type from the admin login. It is cleared so that
                    // only the username is sent.
                    parent.params.clear();
                    parent.params.put("username", parent.activity.usernameField.getText().toString().trim());
                    WebServicesManager.postFormRequest(parent.activity, "https://salon-app.example/api/getAdmin", parent.params, new AdminInfoCallback(this));
                } else {
                    DialogHelper.createAlertDialog(parent.activity,
                            parent.activity.getResources().getString(R.string.dialog_error),
                            parent.activity.getResources().getString(R.string.alert_message_003)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                DialogHelper.createAlertDialog(parent.activity,
                        parent.activity.getResources().getString(R.string.dialog_error),
                        parent.activity.getResources().getString(R.string.alert_message_000)).show();
            }
        }
    }

    @Override
    public void onError(final VolleyError error) {
        error.printStackTrace();
        DialogHelper.createAlertDialog(parent.activity,
                parent.activity.getResources().getString(R.string.dialog_error),
                parent.activity.getResources().getString(R.string.alert_message_000)).show();
    }
}
