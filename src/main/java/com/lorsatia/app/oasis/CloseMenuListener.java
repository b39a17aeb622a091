/*
 * Closes the member menu screen on a tap, returning to the activity beneath it.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class CloseMenuListener implements View.OnClickListener {
	final MenuActivity activity;

	CloseMenuListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
