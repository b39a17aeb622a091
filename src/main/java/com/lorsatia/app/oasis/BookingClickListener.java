/*
 * Routes the menu's booking tap by the member's state. A guest goes to login/registration with the
 * menu closed. A member with no memberships, whether the map is null or empty, gets an alert and
 * stays put. Only a member holding at least one membership reaches the booking screen.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.util.DialogHelper;

class BookingClickListener implements View.OnClickListener {
	final MenuActivity activity;

	BookingClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// as the landing's booking tab: BookingMainActivity needs the member's memberships
		if (activity.member == null) {
			Intent intent = new Intent(activity, LoginRegistrationActivity.class);
			// Finishing the menu before starting login keeps it off the back stack behind the
			// login screen.
			activity.finish();
			activity.startActivity(intent);
		} else if (activity.member.getMembers() == null || activity.member.getMembers().size() == 0) {
			DialogHelper.createAlertDialog(activity,
					activity.getResources().getString(R.string.dialog_alert),
					activity.getResources().getString(R.string.alert_message_050)).show();
		} else {
			activity.startActivity(new Intent(activity, BookingMainActivity.class));
		}
	}
}
