/*
 * Closes the admin menu screen on a tap, returning to the activity beneath it.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class CloseMenuAdminListener implements View.OnClickListener {
	final MenuAdminActivity activity;

	CloseMenuAdminListener(MenuAdminActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
