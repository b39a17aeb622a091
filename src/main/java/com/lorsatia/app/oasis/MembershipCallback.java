/*
 * Handles the last step of the ordinary user login. It parses the membership array into a map from
 * Brand to Membership and attaches the map to the profile that UserInfoCallback built, unless the
 * map is empty. It then stores that profile in the session, marks the application active and
 * replaces the whole task with the landing screen. Any parse failure, including a malformed join
 * date, goes to onError, which shows the generic error dialog on the login activity.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class MembershipCallback implements ResponseCallback {

    /**
     * The profile that UserInfoCallback has already filled and localized. This callback only adds
     * memberships before storing it.
     */
    final UserProfile appUser;
    final UserInfoCallback parent;

    MembershipCallback(final UserInfoCallback parent, final UserProfile appUser) {
        this.parent = parent;
        this.appUser = appUser;
    }

    @Override
    public void onSuccess(final String response) {
        if (response != null) {
            try {
                JSONObject jObject = new JSONObject(response);
                if (jObject != null) {
                    JSONArray jsonArray = jObject.getJSONArray("membership");
                    Map<Brand, Membership> members = new HashMap<Brand, Membership>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each entry needs brand_id, member_id, join_date and shop. Any missing
                        // key throws and aborts the whole login with the error dialog.
                        JSONObject o = (JSONObject) jsonArray.get(i);
                        Brand brand = new Brand();
                        brand.setId(o.getString("brand_id"));
                        Membership membership = new Membership();
                        membership.setMemberId(o.getString("member_id"));
                        // join_date must match MasterData.dateTimeSecondsFormat, or the
                        // ParseException goes to the catch and onError.
                        membership.setJoinDate(MasterData.dateTimeSecondsFormat.parse(o.getString("join_date")));
                        membership.setShop(o.getString("shop"));
                        members.put(brand, membership);
                    }
                    // With an empty array the profile keeps whatever members Gson gave it.
                    // TabClickListener refuses tab 1 when that map is null or empty.
                    if (members.size() > 0) {
                        appUser.setMembers(members);
                    }

                    Log.d(LoginMainActivity.TAG, "appuser = " + appUser.toString());
                    SessionManager.getInstance().setAppUser(appUser);
                    MyApplication.getInstance().setActive(true);

                    Intent landing = new Intent(parent.parent.activity, LandingActivity.class);
                    // Finishing login and starting landing with NEW_TASK and CLEAR_TASK removes
                    // the login screen and any earlier screens from the task.
                    parent.parent.activity.finish();
                    landing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    parent.parent.activity.startActivity(landing);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onError(new VolleyError(e));
            }
        }
    }

    @Override
    public void onError(final VolleyError error) {
        Log.d(LoginMainActivity.TAG, "Fail to get member info");
        DialogHelper.createAlertDialog(parent.parent.activity,
                parent.parent.activity.getResources().getString(R.string.dialog_error),
                parent.parent.activity.getResources().getString(R.string.alert_message_000)).show();
    }
}
