/*
 * Handles the user-record reply, the second step of the ordinary login. It maps the reply onto a
 * UserProfile with Gson, marks the profile non-admin with the stored registration token and
 * switches the app locale to the user's language. It then reuses the shared params map to request
 * the user's memberships, which MembershipCallback attaches before the session starts.
 */
package com.lorsatia.app.oasis;

import android.content.res.Configuration;
import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Locale;

class UserInfoCallback implements ResponseCallback {

    final LoginResponseCallback parent;

    UserInfoCallback(final LoginResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final String response) {
        UserProfile appuser = parent.gson.fromJson(response, UserProfile.class);

        // These values are set here, not taken from the reply, and they replace anything Gson
        // filled in.
        appuser.setAdmin(false);
        appuser.setDeviceType("1");
        appuser.setUdid(AppPreferences.getString("REGISTRATION_TOKEN"));

        Locale locale;
        // Only zh_hk selects Chinese, and any other language becomes English. Unlike the admin
        // path, the profile's language string stays as the server sent it.
        if (appuser.getLanguage().equals("zh_hk")) {
            locale = new Locale("zh");
            AppPreferences.putString("LOCALE_SETTING", "zh");
        } else {
            locale = new Locale("en");
            AppPreferences.putString("LOCALE_SETTING", "en");
        }

        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        parent.activity.getBaseContext().getResources().updateConfiguration(configuration,
                parent.activity.getBaseContext().getResources().getDisplayMetrics());
        Log.d(LoginMainActivity.TAG, "Locale set to " + locale.toString());

        parent.params.clear();
        // The username comes from the parsed profile, not the login field, so the membership
        // lookup uses the value from the server's reply.
        parent.params.put("username", appuser.getUsername());
        WebServicesManager.postFormRequest(parent.activity, "https://salon-app.example/api/getMember", parent.params,
                new MembershipCallback(this, appuser));
    }

    @Override
    public void onError(final VolleyError error) {
        DialogHelper.createAlertDialog(parent.activity,
                parent.activity.getResources().getString(R.string.dialog_error),
                parent.activity.getResources().getString(R.string.alert_message_000)).show();
    }
}
