/*
 * Handles the server's check of a Facebook email and id. When the reply carries no username, the
 * user is unknown and is sent to the first registration step with the member profile that Facebook
 * filled in. Otherwise the params map is reused to fetch that user's record, and
 * LoginResultListener handles the reply.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.Map;

import org.json.JSONObject;

class CheckFacebookMailCallback implements ResponseCallback {

    final FacebookGraphCallback parent;
    /**
     * The map created by FacebookGraphCallback, still holding the email and Facebook id until it
     * is cleared for the user lookup.
     */
    final Map params;
    final Gson gson;

    CheckFacebookMailCallback(final FacebookGraphCallback parent, final Map params, final Gson gson) {
        this.parent = parent;
        this.params = params;
        this.gson = gson;
    }

    @Override
    public void onSuccess(final String response) {
        if (response != null) {
            try {
                JSONObject reply = new JSONObject(response);
                if (reply.getString("USERNAME").equals("")) {
                    Intent goToReg1 = new Intent(parent.parent.activity, RegistrationStepOneActivity.class);
                    goToReg1.putExtra("NEW_APPUSER", parent.parent.activity.member);
                    parent.parent.activity.startActivity(goToReg1);
                } else {
                    params.clear();
                    params.put("username", reply.getString("USERNAME"));
                    WebServicesManager.postFormRequest(parent.parent.activity, "https://salon-app.example/api/getUser",
                            params, new LoginResultListener(this));
                }
            } catch (Exception e) {
                // Parse failures and missing keys are only printed, and the user sees no message.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(final VolleyError error) {
        // Network failures are also only printed here.
        error.printStackTrace();
    }
}
