/*
 * Handles the change-password button. It requires a non-admin user, three non-blank fields,
 * matching new and confirm values and at least six characters, stopping at the first failure with
 * an alert. It then checks the current password by posting a login request. PasswordUpdateCallback
 * receives that reply and, on success, sends the update, reusing the same params map.
 */
package com.lorsatia.app.oasis;

import android.view.View;
import android.widget.EditText;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Map;

class PasswordChangeListener implements View.OnClickListener {

    final EditPasswordMainActivity activity;
    /**
     * The user and the password fields are kept so PasswordUpdateCallback can read the username
     * and the new password text when the login reply arrives.
     */
    final UserProfile user;
    final EditText currentPasswordField;
    final EditText newPasswordField;
    final EditText confirmPasswordField;

    PasswordChangeListener(EditPasswordMainActivity activityRef, UserProfile profile, EditText currPass, EditText newPass, EditText confirmPass) {
        activity = activityRef;
        user = profile;
        currentPasswordField = currPass;
        newPasswordField = newPass;
        confirmPasswordField = confirmPass;
    }

    @Override
    public void onClick(View v) {

        Map params;

        if (user == null) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_023)).show();
            return;
        }

        // Admin accounts are refused with their own alert before any field is checked.
        if (user.isAdmin()) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_051)).show();
            return;
        }

        // all text fields are mandatory
        if (currentPasswordField.getText().toString().trim().equals("")) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_028)).show();
            return;
        }

        if (newPasswordField.getText().toString().trim().equals("")) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_029)).show();
            return;
        }

        if (confirmPasswordField.getText().toString().trim().equals("")) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_030)).show();
            return;
        }

        // password & confirm password must match
        if (!newPasswordField.getText().toString().trim().equals(confirmPasswordField.getText().toString().trim())) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_031)).show();
            return;
        }

        // Every check compares trimmed text, so leading or trailing spaces neither count toward
        // the six-character minimum nor get sent.
        if (newPasswordField.getText().toString().trim().length() < 6) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_053)).show();
            return;
        }

        if (confirmPasswordField.getText().toString().trim().length() < 6) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_053)).show();
            return;
        }

        // verify the current password by logging in first
        params = new HashMap<>();
        // Posts the fields a login sends: username, the current password, the stored registration
        // token as udid, and device type "1". A successful login is taken as proof that the
        // current password is correct.
        params.put("username", user.getUsername());
        params.put("password", currentPasswordField.getText().toString().trim());
        params.put("udid", AppPreferences.getPreference("REGISTRATION_TOKEN"));
        params.put("device_type", "1");

        // The reply goes to PasswordUpdateCallback, which keeps this listener and this map for the
        // second request.
        WebServicesManager.postFormRequest(activity, "https://booking.example/api/loginUser", params, new PasswordUpdateCallback(this, params));
    }
}
