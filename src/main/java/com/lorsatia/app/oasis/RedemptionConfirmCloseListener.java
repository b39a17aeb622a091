/*
 * Closes the redemption confirm screen when its close control is tapped, without sending any
 * request.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class RedemptionConfirmCloseListener implements View.OnClickListener {
	final RedemptionConfirmActivity activity;
	
	RedemptionConfirmCloseListener(RedemptionConfirmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
