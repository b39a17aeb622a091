/*
 * Closes the booking cancel screen when its close control is tapped, without cancelling the
 * booking.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class MyBookingCloseListener implements View.OnClickListener {
	final MyBookingCancelActivity activity;
	
	MyBookingCloseListener(MyBookingCancelActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
