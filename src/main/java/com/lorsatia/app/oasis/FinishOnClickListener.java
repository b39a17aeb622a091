/*
 * Closes registration step one on a tap, returning to the screen that opened it.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {

	final RegistrationStepOneActivity activity;

	FinishOnClickListener(RegistrationStepOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
