/*
 * Handles the final step of redeeming a reward. It reads the use-redemption reply and, on success,
 * shows an action dialog whose completion closes the confirm screen through
 * RedemptionSuccessListener. A false flag, a network error or an unreadable reply shows an error
 * dialog with alert_message_025 and leaves the screen open. parent.parent reaches the confirm
 * click listener and its activity.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

class RedemptionUseResponseListener implements ResponseCallback {
	final MemberPointResponseListener parent;
	
	RedemptionUseResponseListener(MemberPointResponseListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onError(VolleyError error) {
		DialogHelper.createDialog(parent.parent.activity, parent.parent.activity.getResources().getString(R.string.dialog_error), parent.parent.activity.getResources().getString(R.string.alert_message_025)).show();
	}

	@Override
	public void onSuccess(String result) {
		// A null reply skips both dialogs, so the user gets no feedback.
		if (result != null) {
			try {
				JSONObject json = new JSONObject(result);
				
				// Only the string "true" in the success field counts, and any other value takes
				// the error path.
				if (json.getString("success").equals("true")) {
					DialogHelper.createActionDialog(parent.parent.activity, parent.parent.activity.getResources().getString(R.string.dialog_alert), parent.parent.activity.getResources().getString(R.string.alert_message_026), new RedemptionSuccessListener(this)).show();
				} else {
					DialogHelper.createDialog(parent.parent.activity, parent.parent.activity.getResources().getString(R.string.dialog_error), parent.parent.activity.getResources().getString(R.string.alert_message_025)).show();
				}
			} catch (Exception error) {
				error.printStackTrace();
				DialogHelper.createDialog(parent.parent.activity, parent.parent.activity.getResources().getString(R.string.dialog_error), parent.parent.activity.getResources().getString(R.string.alert_message_025)).show();
			}
		}
	}
}
