/*
 * Ends the social login chain. It reads the member's memberships from the reply and attaches them
 * to the profile built by LoginResultListener. It then stores that profile as the session user,
 * marks the app active and opens the landing page as a fresh task. The activity is reached through
 * four parent links back to the login/registration screen. Any parse failure, such as a bad
 * join_date, is only printed, so the user stays on the chooser with no message.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Puts the memberships on the Facebook user, logs it in and opens the landing page.
 */
class FacebookMembershipListener implements ResponseCallback {

	final LoginResultListener parent;
	final UserProfile appUser;

	FacebookMembershipListener(LoginResultListener parent, UserProfile appUser) {
		this.parent = parent;
		this.appUser = appUser;
	}

	@Override
	public void onSuccess(String response) {
		LoginRegistrationActivity activity = parent.parent.parent.parent.activity;
		try {
			JSONArray jsonArray = new JSONObject(response).getJSONArray("membership");
			Map<Brand, Membership> members = new HashMap<Brand, Membership>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject o = jsonArray.getJSONObject(i);
				Brand brand = new Brand();
				brand.setId(o.getString("brand_id"));
				Membership membership = new Membership();
				membership.setMemberId(o.getString("member_id"));
				membership.setJoinDate(MasterData.dateTimeSecondsFormat.parse(o.getString("join_date")));
				membership.setShop(o.getString("shop"));
				members.put(brand, membership);
			}
			// With no memberships setMembers is skipped, so the profile keeps whatever members it
			// already held.
			if (members.size() > 0) {
				appUser.setMembers(members);
			}

			Log.d(LoginRegistrationActivity.TAG, "appuser = " + appUser.toString());
			SessionManager.getInstance().setAppUser(appUser);
			MyApplication.getInstance().setActive(true);

			Intent landing = new Intent(activity, LandingActivity.class);
			activity.finish();
			// NEW_TASK together with CLEAR_TASK removes every activity of the task, so Back from
			// the landing page cannot return to login.
			landing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(landing);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(VolleyError error) {
		Log.d(LoginRegistrationActivity.TAG, "Fail to get member info");
	}
}
