/*
 * Runs when the redemption success dialog completes and closes the confirm screen, reaching it
 * through the use, points and click listeners.
 */
package com.lorsatia.app.oasis;

import com.lorsatia.app.oasis.util.ActionCallback;

class RedemptionSuccessListener implements ActionCallback {
	final RedemptionUseResponseListener parent;
	
	RedemptionSuccessListener(RedemptionUseResponseListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onDone() {
		parent.parent.parent.activity.finish();
	}
}
