/*
 * Handles the ordinary user-login reply, the first step of the login chain. When success is the
 * string true, it fetches the user's record and passes the reply to UserInfoCallback. Otherwise it
 * retries the same credentials as an admin login, which AdminLoginCallback handles. The later
 * callbacks read this object's activity, params map and Gson instance through their parent field,
 * so one params map is cleared and refilled at each step.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.google.gson.Gson;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Map;

import org.json.JSONObject;

class LoginResponseCallback implements ResponseCallback {

    final LoginMainActivity activity;
    final Map params;
    final Gson gson;

    LoginResponseCallback(final LoginMainActivity activity, final Map params, final Gson gson) {
        this.activity = activity;
        this.params = params;
        this.gson = gson;
    }

    @Override
    public void onSuccess(final String response) {
        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);
                // Any success value other than exactly true leads to the admin attempt, not an
                // error dialog. A missing success key throws and reaches onError.
                if (object.getString("success").equals("true")) {
                    params.clear();
                    params.put("username", activity.usernameField.getText().toString().trim());
                    WebServicesManager.postFormRequest(activity, "https://salon-app.example/api/getUser", params,
                            new UserInfoCallback(this));
                } else {
                    Log.d(LoginMainActivity.TAG, "Try to login as admin...");
                    params.clear();
                    params.put("username", activity.usernameField.getText().toString().trim());
                    params.put("password", activity.passwordField.getText().toString().trim());
                    // The stored registration token is sent as udid, and AdminInfoCallback later
                    // copies the same stored value onto the admin profile.
                    params.put("udid", AppPreferences.getString("REGISTRATION_TOKEN"));
                    params.put("device_type", "1");
                    WebServicesManager.postFormRequest(activity, "https://salon-app.example/api/loginAdmin", params,
                            new AdminLoginCallback(this));
                }
            } catch (Exception e) {
                // String.valueOf turns a null exception message into text, because Log.d rejects a
                // null message.
                Log.d(LoginMainActivity.TAG, String.valueOf(e.getMessage()));
                onError(new VolleyError(e));
            }
        } else {
            // A null reply is only logged, and no dialog is shown.
            Log.d(LoginMainActivity.TAG, "Response is null");
        }
    }

    @Override
    public void onError(final VolleyError error) {
        DialogHelper.createAlertDialog(activity,
                activity.getResources().getString(R.string.dialog_error),
                activity.getResources().getString(R.string.alert_message_000)).show();
    }
}
