/*
 * Handles a tap on a booking row's delete button by opening MyBookingCancelActivity with that
 * row's Booking as the "BOOKING" extra, using the adapter's activity as context.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.lorsatia.app.oasis.model.Booking;

class BookingDeleteClickListener implements View.OnClickListener {
	final BookingListAdapter adapter;
	final Booking booking;
	
	BookingDeleteClickListener(BookingListAdapter adapter, Booking booking) {
		this.adapter = adapter;
		this.booking = booking;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.activity, MyBookingCancelActivity.class);
		intent.putExtra("BOOKING", booking);
		adapter.activity.startActivity(intent);
	}
}
