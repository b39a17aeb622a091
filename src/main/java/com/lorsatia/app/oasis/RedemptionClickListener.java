/*
 * Opens the redemption screen from the member menu on a tap, keeping the menu on the back stack.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class RedemptionClickListener implements View.OnClickListener {
	final MenuActivity activity;

	RedemptionClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, RedemptionMainActivity.class));
	}
}
