/*
 * Opens the enquiry form from the member menu on a tap, keeping the menu underneath for Back.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenEnquiryListener implements View.OnClickListener {
	final MenuActivity activity;

	OpenEnquiryListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, EnquiryFormActivity.class));
	}
}
