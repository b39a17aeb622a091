/*
 * Leaves redemption history by finishing this screen and starting RedemptionMainActivity from a
 * new intent.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class RedemptionHistoryBackListener implements View.OnClickListener {
	final RedemptionHistoryActivity activity;
	
	RedemptionHistoryBackListener(RedemptionHistoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, RedemptionMainActivity.class);
		activity.finish();
		activity.startActivity(intent);
	}
}
