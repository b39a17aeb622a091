/*
 * Checks the number typed in registration step one, records it and the device settings on the
 * pending user, and asks the server to text a verification code.
 * RegistrationStepOneResponseListener takes the reply. Only exactly eight digits pass. An empty
 * field and a number of any other form each get their own alert and send nothing.
 */
package com.lorsatia.app.oasis;

import android.view.View;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the mobile number, keeps it on the new user and asks the server to send the SMS code.
 */
class PhoneSubmitClickListener implements View.OnClickListener {

	final RegistrationStepOneActivity activity;
	final TextView phoneView;

	PhoneSubmitClickListener(RegistrationStepOneActivity activity, TextView phoneView) {
		this.activity = activity;
		this.phoneView = phoneView;
	}

	@Override
	public void onClick(View v) {
		String phone = phoneView.getText().toString().trim();
		if (phone.equals("")) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert),
					activity.getResources().getString(R.string.alert_message_014)).show();
		} else if (!phone.matches("[0-9]{8}")) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert),
					activity.getResources().getString(R.string.alert_message_015)).show();
		} else {
			// Step four posts these with the new user
			activity.appUser.setMobileNo(phone);
			// Every number is stored and sent with this one fixed country code.
			activity.appUser.setCountryCode("852");
			// The saved chooser language maps to the server's codes: "zh" gives zh_hk, and
			// anything else, including no saved value, gives en_us.
			activity.appUser.setLanguage("zh".equals(AppPreferences.getString("LOCALE_SETTING")) ? "zh_hk" : "en_us");
			activity.appUser.setUdid(AppPreferences.getString("REGISTRATION_TOKEN"));

			Map<String, String> params = new HashMap<String, String>();
			params.put("country_code", activity.appUser.getCountryCode());
			params.put("mobile_no", phone);
			WebServicesManager.postFormRequest(activity, "http://backend.example/api/requestVerifyCode", params,
					new RegistrationStepOneResponseListener(this));
		}
	}
}
