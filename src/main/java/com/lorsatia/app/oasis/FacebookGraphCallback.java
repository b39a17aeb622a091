/*
 * Receives the Facebook Graph reply for the current user. It copies the id, email, names and
 * gender, plus a large profile picture address built from the id, onto the registration activity's
 * member object. It then posts the email and id to the server's mail check, and
 * CheckFacebookMailCallback handles that reply.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class FacebookGraphCallback implements GraphRequest.GraphJSONObjectCallback {

    final FacebookLoginCallback parent;

    FacebookGraphCallback(final FacebookLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted(JSONObject json, GraphResponse response) {
        Log.d("FB", "complete");
        Log.d("FB", json.optString("id"));
        Log.d("FB", json.optString("email"));

        parent.activity.member.setFacebookId(json.optString("id"));
        // The picture address is built from the id stored on the line before, so setFacebookId
        // must run first.
        parent.activity.member.setProfilePic("https://graph.facebook.com/" + parent.activity.member.getFacebookId() + "/picture?type=large");
        parent.activity.member.setEmail(json.optString("email"));
        parent.activity.member.setFirstName(json.optString("first_name"));
        parent.activity.member.setLastName(json.optString("last_name"));

        // Only the exact value male maps to 0. Female, any other value and a missing gender all
        // map to 1.
        if (json.optString("gender").equals("male")) {
            parent.activity.member.setSex("0");
        } else {
            parent.activity.member.setSex("1");
        }

        // This map is handed on to CheckFacebookMailCallback, which clears and reuses it for the
        // user lookup.
        Map params = new HashMap();
        params.put("fbmail", parent.activity.member.getEmail());
        params.put("facebookId", parent.activity.member.getFacebookId());

        Gson gson = new Gson();
        WebServicesManager.postFormRequest(parent.activity, "https://salon-app.example/api/checkfbmail",
                params, new CheckFacebookMailCallback(this, params, gson));
    }
}
