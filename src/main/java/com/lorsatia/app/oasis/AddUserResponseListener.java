/*
 * Handles the server's reply to the new-user form that RegistrationSubmitListener posts, then
 * sends a second request that sets up the user's memberships. If appUser already holds brand
 * memberships, it posts them as a JSON array of mapping records. If it holds none, it posts a form
 * with the username and an optional invitation code. Both requests report to
 * AddMemberResponseListener. The params map is shared with the submit listener and cleared before
 * each reuse. Errors show either the server's own message for HTTP 400 or the generic
 * alert_message_000.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class AddUserResponseListener implements ResponseCallback {
	final RegistrationSubmitListener parent;
	/**
	 * The same map the submit listener filled and posted; this class and AddMemberResponseListener
	 * clear and refill it for the requests that follow.
	 */
	final Map params;
	
	AddUserResponseListener(RegistrationSubmitListener parent, Map params) {
		this.parent = parent;
		this.params = params;
	}
	
	@Override
	public void onError(VolleyError error) {
		// Only a 400 reply is parsed for a server message; networkResponse is null when no reply
		// arrived, and also for the VolleyError built in onSuccess's catch.
		if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
			try {
				// The body is decoded with the platform default charset and must be JSON with an
				// error key; if not, the exception is only printed and no dialog is shown.
				JSONObject result = new JSONObject(new String(error.networkResponse.data));
				DialogHelper.createAlertDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert), 
						result.getString("error")).show();				
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			DialogHelper.createAlertDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert), 
					parent.activity.getResources().getString(R.string.alert_message_000)).show();
		}
	}

	@Override
	public void onSuccess(String data) {
		try {
			JSONObject response = new JSONObject(data);
			String success = response.getString("success");
			
			// This comparison is case-sensitive, unlike the one in AddMemberResponseListener, so a
			// value such as "True" takes the failure branch.
			if (success.equals("true")) {
				Log.d("RegistrationStepFour", "Add new user usccess");

				// Members already on appUser are posted as one JSON array; with no members, a form
				// request carries only the username and the optional invitation code.
				if (parent.activity.appUser.getMembers() != null && parent.activity.appUser.getMembers().size() > 0) {
					params.clear();
			    	params.put("username", parent.activity.appUser.getUsername());
			    	
					JSONArray records = new JSONArray();
			
					// A failure inside the loop is only printed, so the array is still posted with
					// the records built before it.
					try {
						Map<Brand, Membership> customerMembers = parent.activity.appUser.getMembers();
						Iterator it = customerMembers.keySet().iterator();
			
						while (it.hasNext()) {
							Brand brand = (Brand) it.next();
							Membership member = customerMembers.get(brand);
			
							JSONObject customerMember = new JSONObject();			
							customerMember.put("username", parent.activity.appUser.getUsername());					
							customerMember.put("brand_id", brand.getId());
							customerMember.put("member_id", member.getMemberId());
							// join_date uses the shared MasterData seconds format, the same format
							// MemberInfoResponseListener uses to parse it back.
							customerMember.put("join_date", MasterData.dateTimeSecondsFormat.format(member.getJoinDate()));
							
							// getInvitationCode is never null here, because the submit listener
							// sets it to an empty string when the referral field is blank.
							if (!parent.activity.appUser.getInvitationCode().equals(""))
								customerMember.put("invitation_code", parent.activity.appUser.getInvitationCode());
							
							records.put(customerMember);						
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					WebServicesManager.postJsonArrayRequest(parent.activity, "http://backend.example/api/mappingmember", records, 
							new AddMemberResponseListener(this));
					
				} else {
					// Add Brand Member
					params.clear();
					params.put("username", parent.activity.appUser.getUsername());
					if (!parent.activity.appUser.getInvitationCode().equals(""))
						params.put("invitation_code", parent.activity.appUser.getInvitationCode());
					
					WebServicesManager.postFormRequest(parent.activity, "http://backend.example/api/addCrmMember", params, new AddMemberResponseListener(this));
				}
			} else {
				DialogHelper.createAlertDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert), 
						parent.activity.getResources().getString(R.string.alert_message_013)).show();
			}
		} catch (Exception e) {
			Log.d("RegistrationStepFour", String.valueOf(e.getMessage()));
			// A parse failure becomes a VolleyError with no network response, so onError shows the
			// generic alert_message_000.
			onError(new VolleyError(e));
		}
	}
}
