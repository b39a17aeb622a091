/*
 * On a tap, copies the step-three selection onto the activity's appUser and starts step four with
 * that user as the NEW_APPUSER extra.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;

import java.util.HashMap;

/**
 * Puts the selected memberships on the new user and opens step four.
 */
class StepThreeNextClickListener implements View.OnClickListener {

	final RegistrationStepThreeActivity activity;
	final HashMap<Brand, Membership> selectedRows;

	StepThreeNextClickListener(RegistrationStepThreeActivity activity, HashMap<Brand, Membership> selectedRows) {
		this.activity = activity;
		this.selectedRows = selectedRows;
	}

	@Override
	public void onClick(View v) {
		// A new HashMap is built, so later edits to selectedRows leave appUser's members alone;
		// the Brand and Membership objects themselves are still shared.
		activity.appUser.setMembers(new HashMap<Brand, Membership>(selectedRows));
		Intent intent = new Intent(activity, RegistrationStepFourActivity.class);
		intent.putExtra("NEW_APPUSER", activity.appUser);
		activity.startActivity(intent);
	}
}
