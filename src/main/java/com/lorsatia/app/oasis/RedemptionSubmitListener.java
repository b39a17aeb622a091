/*
 * Reports the outcome of submitting a scanned redemption code on the QR code screen. It reuses the
 * activity's single dialog and sets the dialog title each time. Success shows alert_message_037
 * with the code in place of [X]. A network error, a false success flag or an unreadable response
 * all show alert_message_036.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

class RedemptionSubmitListener implements ResponseCallback {
	final QRCodeMainActivity activity;
	final String code;
	
	RedemptionSubmitListener(QRCodeMainActivity activity, String code) {
		this.activity = activity;
		this.code = code;
	}
	
	@Override
	public void onError(VolleyError error) {
		activity.dialog.setTitle(activity.getResources().getString(R.string.alert_message_036));
		activity.dialog.show();
	}

	@Override
	public void onSuccess(String result) {
		try {
			JSONObject json = new JSONObject(result);
			
			// Only the exact string "true" counts as success.
			if (json.getString("success").equals("true")) {
				activity.dialog.setTitle(activity.getResources().getString(R.string.alert_message_037).replace("[X]", code));
				activity.dialog.show();
			} else {
				activity.dialog.setTitle(activity.getResources().getString(R.string.alert_message_036));
				activity.dialog.show();				
			}
		} catch (Exception error) {
			activity.dialog.setTitle(activity.getResources().getString(R.string.alert_message_036));
			activity.dialog.show();
		}
	}
}
