/*
 * Handles the reply to the admin lookup that follows a successful admin login. It builds an admin
 * UserProfile from the login form's username, the stored registration token and the branch and
 * language in the JSON reply. It then switches the app locale, stores the profile in the session
 * and opens the inbox as a fresh task. Any exception while parsing or switching screens goes to
 * onError, which shows the generic error dialog on the login activity reached through the parent
 * chain.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Locale;

import org.json.JSONObject;

class AdminInfoCallback implements ResponseCallback {

    /**
     * Reached as parent.parent to get LoginResponseCallback, which holds the login activity and
     * the params map shared by every step of the chain.
     */
    final AdminLoginCallback parent;

    AdminInfoCallback(final AdminLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jObject = new JSONObject(response);
            UserProfile admin = new UserProfile();
            admin.setUsername(parent.parent.activity.usernameField.getText().toString().trim());
            admin.setAdmin(true);
            admin.setUdid(AppPreferences.getString("REGISTRATION_TOKEN"));
            admin.setBranchId(jObject.getString("branch_id"));

            Locale locale;
            // Only the exact value zh_hk selects Chinese, and any other value falls back to
            // English with en_us stored on the profile. A missing language or branch_id key throws
            // and ends in onError.
            if (jObject.getString("language").equals("zh_hk")) {
                locale = new Locale("zh");
                AppPreferences.putString("LOCALE_SETTING", "zh");
                admin.setLanguage("zh_hk");
            } else {
                locale = new Locale("en");
                AppPreferences.putString("LOCALE_SETTING", "en");
                admin.setLanguage("en_us");
            }

            // Both the default locale and the base context's resource configuration are set, so
            // resources looked up through that context afterwards use the chosen language.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            parent.parent.activity.getBaseContext().getResources().updateConfiguration(configuration,
                    parent.parent.activity.getBaseContext().getResources().getDisplayMetrics());
            Log.d(LoginMainActivity.TAG, "Locale set to " + locale.toString());

            Log.d(LoginMainActivity.TAG, "appuser = " + admin.toString());
            SessionManager.getInstance().setAppUser(admin);
            MyApplication.getInstance().setActive(true);
            Intent inbox = new Intent(parent.parent.activity, InboxMainActivity.class);
            // Login is finished before the inbox starts, and NEW_TASK with CLEAR_TASK also removes
            // any other activities in the task, so Back from the inbox cannot return to login.
            parent.parent.activity.finish();
            inbox.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            parent.parent.activity.startActivity(inbox);
        } catch (Exception e) {
            // Wrapping the exception in a VolleyError lets parse failures share the network-error
            // dialog.
            onError(new VolleyError(e));
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
        DialogHelper.createAlertDialog(parent.parent.activity,
                parent.parent.activity.getResources().getString(R.string.dialog_error),
                parent.parent.activity.getResources().getString(R.string.alert_message_000)).show();
    }
}
