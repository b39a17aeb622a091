/*
 * Handles the first step of redeeming a reward on the confirm screen. On tap it posts the member's
 * username to the points query, and MemberPointResponseListener then carries on with the balance
 * check and the redemption itself.
 */
package com.lorsatia.app.oasis;

import android.view.View;

import com.lorsatia.app.oasis.model.Redemption;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.HashMap;
import java.util.Map;

class RedemptionConfirmClickListener implements View.OnClickListener {
	final RedemptionConfirmActivity activity;
	final UserProfile member;
	final Redemption redemption;
	
	RedemptionConfirmClickListener(RedemptionConfirmActivity activity, UserProfile member, Redemption redemption) {
		this.activity = activity;
		this.member = member;
		this.redemption = redemption;
	}
	
	@Override
	public void onClick(View view) {
		// The map is also handed to the response listener, which clears and reuses it for the
		// second request.
		Map<String, String> data = new HashMap<String, String>();
		data.put("username", this.member.getUsername());
		WebServicesManager.postFormRequest(activity, "http://api.booking-host.example/api/getmemberpoint", data, new MemberPointResponseListener(this, data));
	}
}
