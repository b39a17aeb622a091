/*
 * Sends a logged-in member to the profile screen and keeps the menu. A guest goes to
 * login/registration with the menu finished, so Back does not return to it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class ProfileOrLoginClickListener implements View.OnClickListener {
	final MenuActivity activity;

	ProfileOrLoginClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.member != null) {
			activity.startActivity(new Intent(activity, ProfileMainActivity.class));
		} else {
			Intent intent = new Intent(activity, LoginRegistrationActivity.class);
			activity.finish();
			activity.startActivity(intent);
		}
	}
}
