/*
 * Receives the booking-list response and turns each JSON object in the returned array into a
 * Booking, which it appends to the shared bookings list. It then sorts the list newest first and
 * attaches it to the activity's ListView, together with the row adapter and the item-click
 * handler. Network errors are only logged, while parse errors are logged and also shown as an
 * alert dialog.
 */
package com.lorsatia.app.oasis;

import android.widget.ListView;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Booking;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

class BookingListResponseListener implements ResponseCallback {
	final MyBookingMainActivity activity;
	/**
	 * The caller owns this list and it is filled in place; entries are appended rather than
	 * replaced, and the same list is given to the adapter.
	 */
	final ArrayList bookings;
	
	BookingListResponseListener(MyBookingMainActivity activity, ArrayList bookings) {
		this.activity = activity;
		this.bookings = bookings;
	}
	
	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
	}
	
	@Override
	public void onSuccess(String result) {
		if (result != null) {
			try {
				JSONArray json = new JSONArray(result);
				JSONObject jsonObj;
				
				if (json != null) {
					for (int i = 0; i < json.length(); i++) {
						jsonObj = (JSONObject) json.get(i);
						Booking booking = new Booking();
						booking.setReserveId(jsonObj.getString("reserve_id"));
						booking.setBrandId(jsonObj.getString("brand_id"));
						booking.setMemberId(jsonObj.getString("member_id"));
						booking.setReservedByApp(jsonObj.getBoolean("reserved_by_app"));
						booking.setTreatmentType(jsonObj.getString("t_type"));
						booking.setShopCode((jsonObj.getString("shop_code")));
						// The server date is parsed with the date-time-with-seconds format and
						// reformatted with the plain date format, so getBookDate holds only the
						// date part used for display and sorting.
						booking.setBookDate(MasterData.dateFormat.format(MasterData.dateTimeSecondsFormat.parse(jsonObj.getString("book_date"))));
						booking.setStartTime(jsonObj.getString("start_time"));
						booking.setEndTime(jsonObj.getString("end_time"));
						bookings.add(booking);
					}
					
					// Sorting runs after all rows are added and before the adapter is built, so
					// the list first appears already in order.
					Collections.sort(bookings, new BookingDateComparator(this));
					
					activity.bookingList = (ListView) activity.findViewById(R.id.listView);
					activity.bookingList.setAdapter(new BookingListAdapter(activity, activity, R.layout.my_booking_main_list, bookings));
					activity.bookingList.setOnItemClickListener(new BookingItemClickListener(this));
				} 
			} catch (Exception error) {
				// A JSON or date parse failure stops the loop; bookings added before the failure
				// stay in the list, but no adapter or click handler is set.
				error.printStackTrace();
				DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_error),
						activity.getResources().getString(R.string.alert_message_000)).show();
			}
		}
	}
}
