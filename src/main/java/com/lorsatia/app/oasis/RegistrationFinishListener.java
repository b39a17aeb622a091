/*
 * Closes the registration step-four screen when tapped.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class RegistrationFinishListener implements View.OnClickListener {
	
	final RegistrationStepFourActivity activity;
	
	RegistrationFinishListener(RegistrationStepFourActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
