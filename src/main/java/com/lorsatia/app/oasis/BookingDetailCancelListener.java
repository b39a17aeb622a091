package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.lorsatia.app.oasis.model.Device;

class BookingDetailCancelListener implements View.OnClickListener {
	final MyBookingDetailActivity activity;
	final Device booking;
	
	BookingDetailCancelListener(MyBookingDetailActivity activity, Device booking) {
		this.activity = activity;
		this.booking = booking;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, MyBookingCancelActivity.class);
		intent.putExtra("BOOKING", booking);
		activity.startActivity(intent);
		activity.finish();
	}
}
