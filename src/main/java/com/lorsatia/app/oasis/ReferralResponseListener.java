/*
 * Handles the invitation-code response on the referral screen. On success, Gson parses the body
 * into a UserProfile, and only its invitation code is copied onto appUser. The updated user is
 * then saved through SessionManager and the code is shown in codeView. Any network error shows the
 * generic alert_message_000 dialog.
 */
package com.lorsatia.app.oasis;

import android.util.Log;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.google.gson.Gson;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.DialogHelper;

class ReferralResponseListener implements ResponseCallback {

	final ReferralMainActivity activity;
	final Gson gson;
	final UserProfile appUser;
	final EditText codeView;
	
	ReferralResponseListener(ReferralMainActivity activity, Gson gson, UserProfile appUser, EditText codeView) {
		this.activity = activity;
		this.gson = gson;
		this.appUser = appUser;
		this.codeView = codeView;
	}
	
	@Override
	public void onError(VolleyError error) {
		DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_error),
				activity.getResources().getString(R.string.alert_message_000)).show();
	}

	@Override
	public void onSuccess(String data) {
		// A null body changes nothing; other fields of appUser keep their current values.
		if (data != null) {			
			UserProfile user = gson.fromJson(data, UserProfile.class);	
			appUser.setInvitationCode(user.getInvitationCode());
			Log.d(ReferralMainActivity.logTag, "appuser = "+appUser.toString());				
			// Saving after the copy keeps the stored session in step with the code shown below.
			SessionManager.getInstance().saveUser(appUser);
			codeView.setText(appUser.getInvitationCode());
		}
	}
}
