/*
 * Opens the booking list screen from the profile screen on tap, leaving the profile screen open
 * underneath for back navigation.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenMyBookingClickListener implements View.OnClickListener {
	final ProfileMainActivity activity;
	
	OpenMyBookingClickListener(ProfileMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, MyBookingMainActivity.class);
		activity.startActivity(intent);
	}
}
