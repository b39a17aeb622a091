/*
 * Click handler that closes registration step two by finishing its activity, which returns to the
 * previous screen on the back stack.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class StepTwoFinishClickListener implements View.OnClickListener {

	final RegistrationStepTwoActivity activity;

	StepTwoFinishClickListener(RegistrationStepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
