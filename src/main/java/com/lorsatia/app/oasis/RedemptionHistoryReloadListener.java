/*
 * Reloads redemption history by finishing the screen and starting it again with its own launch
 * intent, so the screen is created anew with the same extras.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class RedemptionHistoryReloadListener implements View.OnClickListener {
	final RedemptionHistoryActivity activity;
	
	RedemptionHistoryReloadListener(RedemptionHistoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = activity.getIntent();
		activity.finish();
		activity.startActivity(intent);
	}
}
