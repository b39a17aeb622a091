/*
 * Opens the membership screen from the profile screen on tap; the profile screen is not finished,
 * so it stays beneath it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenMembershipClickListener implements View.OnClickListener {
	final ProfileMainActivity activity;
	
	OpenMembershipClickListener(ProfileMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, MembershipMainActivity.class);
		activity.startActivity(intent);
	}
}
