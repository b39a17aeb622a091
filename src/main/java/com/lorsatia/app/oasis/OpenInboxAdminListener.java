/*
 * Opens the inbox from the admin menu on a tap; the member menu opens the same screen.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenInboxAdminListener implements View.OnClickListener {
	final MenuAdminActivity activity;

	OpenInboxAdminListener(MenuAdminActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, InboxMainActivity.class));
	}
}
