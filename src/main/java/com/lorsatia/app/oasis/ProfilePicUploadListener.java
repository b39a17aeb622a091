/*
 * Handles the upload reply for a new profile picture. On success it stores the returned picture
 * URL on the menu's member, saves that member to the session and reloads the menu's image. A
 * network error, a success value other than "true" and bad JSON all show the same upload-failure
 * alert.
 */
package com.lorsatia.app.oasis;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
				// With both caches off, Glide fetches the image from the network each time, so a
				// picture replaced at the same URL is not served from an old copy.
				Glide.with(activity)
						.load(activity.member.getProfilePic())
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true)
						.into((ImageView) activity.profileImage);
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
