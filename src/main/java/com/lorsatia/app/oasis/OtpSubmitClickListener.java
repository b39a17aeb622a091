/*
 * Handles the submit tap of registration step two. A code that is blank after trimming shows an
 * alert and sends nothing. Otherwise the code is posted with the country code and mobile number
 * kept on the new user, and RegistrationStepTwoResponseListener handles the reply.
 */
package com.lorsatia.app.oasis;

import android.view.View;
import android.widget.EditText;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the SMS code with the phone number for checking.
 */
class OtpSubmitClickListener implements View.OnClickListener {

	final RegistrationStepTwoActivity activity;
	final EditText codeView;

	OtpSubmitClickListener(RegistrationStepTwoActivity activity, EditText codeView) {
		this.activity = activity;
		this.codeView = codeView;
	}

	@Override
	public void onClick(View v) {
		String code = codeView.getText().toString().trim();
		if (code.equals("")) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert),
					activity.getResources().getString(R.string.alert_message_016)).show();
		} else {
			Map<String, String> params = new HashMap<String, String>();
			// These values come from appUser, not from any field on this screen, so the user
			// passed in from step one must already carry them.
			params.put("country_code", activity.appUser.getCountryCode());
			params.put("mobile_no", activity.appUser.getMobileNo());
			params.put("code", code);
			WebServicesManager.postFormRequest(activity, "http://backend.example/api/verifyCode", params,
					new RegistrationStepTwoResponseListener(this));
		}
	}
}
