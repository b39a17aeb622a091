/*
 * Replaces the redemption main screen with the redemption history screen.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class RedemptionHistoryOpenListener implements View.OnClickListener {
	
	final RedemptionMainActivity activity;
	
	RedemptionHistoryOpenListener(RedemptionMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RedemptionHistoryActivity.class);
		// Finishing before starting removes the main screen from the back stack, so Back from
		// history does not return to it.
		activity.finish();
		activity.startActivity(intent);
	}
}
