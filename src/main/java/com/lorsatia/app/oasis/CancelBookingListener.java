/*
 * Posts a cancellation for one booking as a form request and hands the reply to
 * CancelBookingResponseListener. The brand, branch and treatment are kept on this object but are
 * not read in onClick; only the booking feeds the request.
 */
package com.lorsatia.app.oasis;

import android.view.View;

import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Booking;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.HashMap;
import java.util.Map;

class CancelBookingListener implements View.OnClickListener {
	final MyBookingCancelActivity activity;
	final Booking booking;
	final Brand brand;
	final Branch shop;
	final Treatment treatment;

	CancelBookingListener(MyBookingCancelActivity activity, Booking booking, Brand brand, Branch shop, Treatment treatment) {
		this.activity = activity;
		this.booking = booking;
		this.brand = brand;
		this.shop = shop;
		this.treatment = treatment;
	}

	@Override
	public void onClick(View view) {
		// the booking carries reserve_id, brand_id and member_id (the Brand here holds only the names)
		Map<String, String> params = new HashMap<String, String>();
		params.put("reserve_id", booking.getReserveId());
		params.put("brand_id", booking.getBrandId());
		params.put("member_id", booking.getMemberId());
		// The response listener keeps this object as its parent, so it reaches the activity and
		// the booking through these fields.
		WebServicesManager.postFormRequest(activity, "https://api.booking-host.example/api/cancelReservedBooking", params, new CancelBookingResponseListener(this));
	}
}
