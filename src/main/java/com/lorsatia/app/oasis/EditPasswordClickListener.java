/*
 * Opens the password-change screen from the membership screen on a tap, leaving the membership
 * screen on the back stack.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class EditPasswordClickListener implements View.OnClickListener {
	final MembershipMainActivity activity;

	EditPasswordClickListener(MembershipMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, EditPasswordMainActivity.class));
	}
}
