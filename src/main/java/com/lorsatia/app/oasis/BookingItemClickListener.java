/*
 * Opens MyBookingDetailActivity for a tapped booking-list row, passing that row's Booking as the
 * "BOOKING" extra.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorsatia.app.oasis.model.Booking;

class BookingItemClickListener implements AdapterView.OnItemClickListener {
	final BookingListResponseListener parent;
	
	BookingItemClickListener(BookingListResponseListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The parameter named parent is the ListView and shadows the field, so this.parent is
		// needed to reach the response listener's activity.
		Intent intent = new Intent(this.parent.activity, MyBookingDetailActivity.class);
		Booking booking = (Booking) parent.getAdapter().getItem(position);
		intent.putExtra("BOOKING", booking);
		this.parent.activity.startActivity(intent);
	}
}
