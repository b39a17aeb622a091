/*
 * Builds each row of the booking list. It reuses or inflates the row layout, points the delete
 * button at a cancel screen for that row's booking, and fills in the brand name, treatment
 * description, date and brand icon. Brand and treatment texts come from MasterData lookups, and
 * the LOCALE_SETTING preference picks English when it is "en" and Chinese for any other value.
 */
package com.lorsatia.app.oasis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Booking;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;

class BookingListAdapter extends ArrayAdapter {
	/**
	 * Used for string resources and handed to each delete button's listener, which starts the
	 * cancel screen from it.
	 */
	final MyBookingMainActivity activity;
	Context context;
	int layoutResId;
	
	public BookingListAdapter(MyBookingMainActivity activity, Context context, int layoutResourceId, ArrayList data) {
		super(context, layoutResourceId, data);
		this.activity = activity;
		this.context = context;
		this.layoutResId = layoutResourceId;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parentView) {
		Booking booking = (Booking) this.getItem(position);
		
		// Rows scrolled out of view come back as convertView and are reused; a new row is inflated
		// only when none is supplied.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(layoutResId, null);
		}
		
		TextView titleTextView = (TextView) convertView.findViewById(R.id.textTitle);
		TextView treatmentTextView = (TextView) convertView.findViewById(R.id.treatment);
		TextView dateTextView = (TextView) convertView.findViewById(R.id.textDate);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView1);
		Button deleteButton = (Button) convertView.findViewById(R.id.deleteBooking);
		// A new listener is set on every call, replacing the one attached for the row's previous
		// booking.
		deleteButton.setOnClickListener(new BookingDeleteClickListener(this, booking));

		// The booking's brand ID is expected to be a key in MasterData.brands, because b is
		// dereferenced right away.
		Brand b = MasterData.brands.get(booking.getBrandId());
		String brandName = AppPreferences.getValue("LOCALE_SETTING").equals("en") ? b.getNameEn() : b.getNameZh();
		titleTextView.setText(brandName);
		
		// Null, empty, the literal text "null" and "--" all mean no treatment was chosen, and each
		// of them shows the generic other label.
		if (booking.getTreatmentType() == null) {
			treatmentTextView.setText(activity.getResources().getString(R.string.mybooking_main_other_label_name));
		} else if (booking.getTreatmentType().equals("") || booking.getTreatmentType().equals("null") || booking.getTreatmentType().equals("--")) {
			treatmentTextView.setText(activity.getResources().getString(R.string.mybooking_main_other_label_name));
		} else {	
			// Scans every treatment entry and stops at the first one whose brand ID and code both
			// match. A code that belongs to a different brand is skipped. If no entry matches, the
			// treatment text is not set in this call.
			Iterator it = MasterData.treatments.keySet().iterator();
			
			Treatment treatment;
			
			// Look up the treatment matching both the booking's brand and treatment type
			while (it.hasNext()) {
				treatment = MasterData.treatments.get(it.next());
				
				if (treatment.getBrandId().equals(booking.getBrandId())) {
					if (treatment.getCode().equals(booking.getTreatmentType())) {
						treatmentTextView.setText(AppPreferences.getValue("LOCALE_SETTING").equals("en") ? treatment.getDescriptionEn() : treatment.getDescriptionZh());
						break;
					}
				}
			}			
		}
		
		dateTextView.setText(booking.getBookDate() + " " + booking.getStartTime());
		
		// The icon is chosen from four known brand IDs; any other ID leaves the image view as it
		// was.
		if (booking.getBrandId().equals("OB")) {
			imageView.setImageResource(R.drawable.app_ob);
		} else if (booking.getBrandId().equals("OH")) {
			imageView.setImageResource(R.drawable.app_oh);
		} else if (booking.getBrandId().equals("OMC")) {
			imageView.setImageResource(R.drawable.app_omc);
		} else if (booking.getBrandId().equals("SPA")) {
			imageView.setImageResource(R.drawable.app_ospa);
		}

		return convertView;
	}
}
