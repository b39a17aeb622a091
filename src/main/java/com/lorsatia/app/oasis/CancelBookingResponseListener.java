/*
 * Turns the server's reply to a booking cancellation into a dialog on the cancel screen. Only a
 * JSON body whose success field reads "true" counts as done; it shows the confirmation dialog,
 * whose action goes to CancelNotifyCallback with this listener. A network error, any other success
 * value and unparsable JSON all show the same failure message.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

// On success the OK of the dialog notifies the branch admin and the member (CancelNotifyCallback).
class CancelBookingResponseListener implements ResponseCallback {
	final CancelBookingListener parent;

	CancelBookingResponseListener(CancelBookingListener parent) {
		this.parent = parent;
	}

	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
		DialogHelper.createDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_error), parent.activity.getResources().getString(R.string.alert_message_064)).show();
	}

	@Override
	public void onSuccess(String result) {
		try {
			JSONObject json = new JSONObject(result);
			// getString throws when success is absent, which lands in the catch below with the
			// failure text.
			if (json.getString("success").equals("true")) {
				DialogHelper.createActionDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert), parent.activity.getResources().getString(R.string.alert_message_056), new CancelNotifyCallback(this)).show();
			} else {
				DialogHelper.createDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert), parent.activity.getResources().getString(R.string.alert_message_064)).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			DialogHelper.createDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert), parent.activity.getResources().getString(R.string.alert_message_064)).show();
		}
	}
}
