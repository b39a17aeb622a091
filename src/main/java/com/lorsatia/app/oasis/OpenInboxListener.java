/*
 * Opens the inbox from the member menu on a tap, keeping the menu on the back stack.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenInboxListener implements View.OnClickListener {
	final MenuActivity activity;

	OpenInboxListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, InboxMainActivity.class));
	}
}
