/*
 * Parses the membership lookup response into a Brand-to-Membership map and stores it on the
 * registering user. It reaches appUser through three parent links: AddMemberResponseListener,
 * AddUserResponseListener and RegistrationSubmitListener. Errors and parse failures are only
 * logged, and appUser's existing members are kept.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.net.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class MemberInfoResponseListener implements ResponseCallback {
	final AddMemberResponseListener parent;
	
	MemberInfoResponseListener(AddMemberResponseListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onError(VolleyError error) {
		Log.d("RegistrationStepFour", "Fail to get member info");
	}

	@Override
	public void onSuccess(String data) {	
		try {
			JSONObject jsonObject = new JSONObject(data);
			
			if (jsonObject != null) {
				// A missing membership key throws, is only printed, and leaves appUser's members
				// untouched.
				JSONArray jArray = jsonObject.getJSONArray("membership");
				Map customerMembers = new HashMap<Brand, Membership>();
		
				for (int i = 0; i < jArray.length(); i++) {							
					JSONObject value = (JSONObject) jArray.get(i);
					
					// Each Brand carries only its id; whether two entries with the same id share
					// one map key depends on Brand's equals and hashCode.
					Brand brand = new Brand();
					brand.setId(value.getString("brand_id"));
					
					Membership membership = new Membership();
					membership.setMemberId(value.getString("member_id"));
					// One unparsable join_date aborts the whole loop, so no members are stored.
					membership.setJoinDate(MasterData.dateTimeSecondsFormat.parse(value.getString("join_date")));
					membership.setShop(value.getString("shop"));
					
					customerMembers.put(brand, membership);
				}
				
				// An empty array keeps the existing members instead of clearing them.
				if (customerMembers.size() > 0) {					
					parent.parent.parent.activity.appUser.setMembers(customerMembers);				
				}
				
				Log.d("RegistrationStepFour", "appuser = "+parent.parent.parent.activity.appUser.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
