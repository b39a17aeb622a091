/*
 * Maps the checked gender radio button to appUser's sex field as "0" for male and "1" for female.
 */
package com.lorsatia.app.oasis;

import android.widget.RadioGroup;

import com.app.wo.prod.R;

class GenderCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
	
	final RegistrationStepFourActivity activity;
	
	GenderCheckListener(RegistrationStepFourActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id, including -1 when the group is cleared, leaves sex unchanged.
		switch(checkedId) {
		case R.id.sexMale:
			activity.appUser.setSex("0");
		    break;
		
		case R.id.sexFemale:
			activity.appUser.setSex("1");
		    break;
		}
	}
}
