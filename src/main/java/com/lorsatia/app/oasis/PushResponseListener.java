/*
 * Logs the result of the shop push request sent after a booking cancellation; success and failure
 * are only written to the log, and nothing is shown to the user.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

class PushResponseListener implements ResponseCallback {
	final CancelNotifyCallback parent;
	
	PushResponseListener(CancelNotifyCallback parent) {
		this.parent = parent;
	}
	
	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
	}

	@Override
	public void onSuccess(String result) {
		try {
			JSONObject json = new JSONObject(result);
			
			// Success means the success field equals the string "true"; a missing field throws,
			// and the exception is only printed.
			if (json.getString("success").equals("true")) {
				Log.d(MyBookingCancelActivity.TAG, "Send push notification to shop successfully");
			} else {
				Log.d(MyBookingCancelActivity.TAG, "Fail to send push notification to shop");
			}
		} catch (Exception error) {
			error.printStackTrace();
		}
	}
}
