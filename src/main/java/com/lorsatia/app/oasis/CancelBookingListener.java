package com.lorsatia.app.oasis;

import android.view.View;

import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Device;
import com.lorsatia.app.oasis.model.Product;
import com.lorsatia.app.oasis.model.Session;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.HashMap;
import java.util.Map;

class CancelBookingListener implements View.OnClickListener {
	final MyBookingCancelActivity activity;
	final Device booking;
	final Brand brand;
	final Product shop;
	final Session treatment;

	CancelBookingListener(MyBookingCancelActivity activity, Device booking, Brand brand, Product shop, Session treatment) {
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
		params.put("reserve_id", booking.getDeviceId());
		params.put("brand_id", booking.getModel());
		params.put("member_id", booking.getOsVersion());
		WebServicesManager.postFormRequest(activity, "https://api.booking-host.example/api/cancelReservedBooking", params, new CancelBookingResponseListener(this));
	}
}
