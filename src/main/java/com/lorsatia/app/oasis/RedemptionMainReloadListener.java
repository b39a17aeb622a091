/*
 * Reloads the redemption main screen by finishing it and starting it again with its own original
 * Intent.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class RedemptionMainReloadListener implements View.OnClickListener {
	
	final RedemptionMainActivity activity;
	
	RedemptionMainReloadListener(RedemptionMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = activity.getIntent();
		activity.finish();
		activity.startActivity(intent);
	}
}
