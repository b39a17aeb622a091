/*
 * Handles the response to the member request that AddUserResponseListener sends after a new user
 * is created. It reaches the activity through the chain parent.parent.activity, which runs through
 * AddUserResponseListener and RegistrationSubmitListener. When the success flag is "true" in any
 * letter case, it reuses the parent's shared params map to look up the user's memberships, handled
 * by MemberInfoResponseListener, and shows a success dialog whose button runs LandingNavigator.
 * Any other flag, a parse error or a network error shows the alert_message_013 dialog.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

class AddMemberResponseListener implements ResponseCallback{
	final AddUserResponseListener parent;
	
	AddMemberResponseListener(AddUserResponseListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onError(VolleyError error) {
		Log.d("RegistrationStepFour", "Fail to add member of new user");
		DialogHelper.createAlertDialog(parent.parent.activity, parent.parent.activity.getResources().getString(R.string.dialog_alert), 
				parent.parent.activity.getResources().getString(R.string.alert_message_013)).show();
	}

	@Override
	public void onSuccess(String data) {
		Log.d("RegistrationStepFour", "Add member success");
		
		try {
			JSONObject response = new JSONObject(data);
			// A missing success key makes getString throw; the catch below then shows the same
			// failure alert.
			String success = response.getString("success");
			
			if (success.equalsIgnoreCase("true")) {
				// Empties the map that still holds the earlier request's fields, so the lookup
				// sends only the username.
				parent.params.clear();
				parent.params.put("username", parent.parent.activity.appUser.getUsername());
				// The lookup result goes to MemberInfoResponseListener, which writes the
				// memberships onto appUser through this listener's parent chain.
				WebServicesManager.postFormRequest(parent.parent.activity, "http://backend.example/api/getMember", parent.params, 
						new MemberInfoResponseListener(this));
				
				DialogHelper.createAlertDialogWithListener(parent.parent.activity, parent.parent.activity.getResources().getString(R.string.dialog_alert), 
						parent.parent.activity.getResources().getString(R.string.alert_message_012), 
						new LandingNavigator(this)).show();
			} else {
				DialogHelper.createAlertDialog(parent.parent.activity, parent.parent.activity.getResources().getString(R.string.dialog_alert), 
						parent.parent.activity.getResources().getString(R.string.alert_message_013)).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			DialogHelper.createAlertDialog(parent.parent.activity, parent.parent.activity.getResources().getString(R.string.dialog_alert), 
					parent.parent.activity.getResources().getString(R.string.alert_message_013)).show();
		}
	}
}
