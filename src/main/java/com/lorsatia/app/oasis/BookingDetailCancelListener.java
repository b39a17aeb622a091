/*
 * Opens MyBookingCancelActivity for the booking shown on the detail screen, passing it as the
 * "BOOKING" extra.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.lorsatia.app.oasis.model.Booking;

class BookingDetailCancelListener implements View.OnClickListener {
	final MyBookingDetailActivity activity;
	final Booking booking;
	
	BookingDetailCancelListener(MyBookingDetailActivity activity, Booking booking) {
		this.activity = activity;
		this.booking = booking;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, MyBookingCancelActivity.class);
		intent.putExtra("BOOKING", booking);
		activity.startActivity(intent);
		// Finishing the detail screen after the launch means it is not left on the back stack
		// beneath the cancel screen.
		activity.finish();
	}
}
