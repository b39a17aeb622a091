package com.lorsatia.app.oasis;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

class ProfilePicUploadListener implements ResponseCallback {
	final MenuActivity activity;

	ProfilePicUploadListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
		showFailure();
	}

	@Override
	public void onSuccess(String result) {
		try {
			JSONObject json = new JSONObject(result);
			if (json.getString("success").equals("true")) {
				activity.member.setProfilePic(json.getString("profilePic"));
				SessionManager.getInstance().saveUser(activity.member);
				com.b.a.f_2.a(activity)
						.a(activity.member.getProfilePic())
						.a(com.b.a.d.b.e_2.NONE)
						.a(true)
						.a((ImageView) activity.profileImage);
			} else {
				showFailure();
			}
		} catch (Exception e) {
			e.printStackTrace();
			showFailure();
		}
	}

	private void showFailure() {
		DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert),
				activity.getResources().getString(R.string.alert_message_052)).show();
	}
}
