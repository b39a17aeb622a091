/*
 * Click handler that closes registration step three by finishing its activity, which returns to
 * the previous screen on the back stack.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class StepThreeFinishClickListener implements View.OnClickListener {

	final RegistrationStepThreeActivity activity;

	StepThreeFinishClickListener(RegistrationStepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
