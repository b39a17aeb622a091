/*
 * Opens the referral screen from the profile screen on tap; the profile screen is not finished, so
 * back returns to it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenReferralClickListener implements View.OnClickListener {
	final ProfileMainActivity activity;
	
	OpenReferralClickListener(ProfileMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, ReferralMainActivity.class);
		activity.startActivity(intent);
	}
}
