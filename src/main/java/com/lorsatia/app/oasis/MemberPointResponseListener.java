/*
 * Handles the second step of redeeming a reward. It reads the member's point balance for the
 * reward's brand from the response. When the balance covers the cost, it posts a use-redemption
 * request that is handled by RedemptionUseResponseListener; otherwise it shows the
 * alert_message_027 alert. Network and parse errors both show the generic error dialog.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Map;

import org.json.JSONObject;

class MemberPointResponseListener implements ResponseCallback {
	final RedemptionConfirmClickListener parent;
	/**
	 * This is the same map that was sent with the points query, and it is cleared and refilled for
	 * the follow-up request.
	 */
	final Map params;
	
	MemberPointResponseListener(RedemptionConfirmClickListener parent, Map params) {
		this.parent = parent;
		this.params = params;
	}
	
	@Override
	public void onError(VolleyError error) {
		DialogHelper.createDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_error), parent.activity.getResources().getString(R.string.alert_message_000)).show();
	}

	@Override
	public void onSuccess(String result) {
		try {
			JSONObject json = new JSONObject(result);
			// A missing or empty points entry counts as zero points
			int point = json.optString(parent.redemption.getBrandId()).equals("") ? 0 : Integer.parseInt(json.getString(parent.redemption.getBrandId()));
			
			// The check is inclusive: with 120 points and a cost of 120 the redemption goes ahead,
			// while a cost of 121 shows the alert, and a non-numeric balance makes parseInt throw
			// into the error dialog.
			if (point >= parent.redemption.getCost()) {
				// Clearing removes the earlier fields before the username and redemption ID are
				// set for the use request.
				params.clear();
				params.put("username", parent.member.getUsername());
				params.put("redemption_id", parent.redemption.getId());
				WebServicesManager.postFormRequest(parent.activity, "http://api.booking-host.example/api/useRedemption", params, new RedemptionUseResponseListener(this));
			} else {
				DialogHelper.createDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert), parent.activity.getResources().getString(R.string.alert_message_027)).show();
			}
		} catch (Exception error) {
			DialogHelper.createDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_error), parent.activity.getResources().getString(R.string.alert_message_000)).show();
		}
	}
}
