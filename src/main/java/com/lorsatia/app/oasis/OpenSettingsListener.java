/*
 * Opens the settings screen from the member menu on a tap, keeping the menu on the back stack.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
	final MenuActivity activity;

	OpenSettingsListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, SettingMainActivity.class));
	}
}
