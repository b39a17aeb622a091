package com.lorsatia.app.oasis;

import android.content.DialogInterface;
import android.content.Intent;

import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.session.SessionManager;

/**
 * The OK of the registration success dialog: logs the new user in and opens the landing page.
 */
class LandingNavigator implements DialogInterface.OnClickListener {

	final AddMemberResponseListener parent;

	LandingNavigator(AddMemberResponseListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Three parent hops lead back to the step four screen that holds the new user.
		RegistrationStepFourActivity activity = parent.parent.parent.activity;
		// The code typed at sign-up was the referrer's; the referral screen fetches the user's own.
		activity.appUser.setInvitationCode("");
		SessionManager.getInstance().setAppUser(activity.appUser);
		MyApplication.getInstance().setActive(true);

		Intent landing = new Intent(activity, LandingActivity.class);
		// The flags clear the registration screens, so back does not return into sign-up.
		landing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.finish();
		activity.startActivity(landing);
	}
}
