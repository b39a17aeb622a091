/*
 * Validates the registration form and submits it as a new user. onClick checks the fields in a
 * fixed order and shows the alert for the first one that fails. When every check passes, it copies
 * the trimmed values into appUser, builds the birthday string, and posts a form request. The same
 * params map goes to AddUserResponseListener, which goes on to the membership requests. Sex comes
 * from GenderCheckListener, while mobile number, country code, language, udid and facebookId are
 * sent as they already are on appUser.
 */
package com.lorsatia.app.oasis;

import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;
import com.lorsatia.app.oasis.view.CustomDatePicker;

import java.util.HashMap;
import java.util.Map;

class RegistrationSubmitListener implements View.OnClickListener {
	
	final RegistrationStepFourActivity activity;
	final EditText usernameField, passwordField;
	final EditText firstNameField, lastNameField, emailField;
	final CustomDatePicker datePicker;
	final EditText referralField;
	
	RegistrationSubmitListener(RegistrationStepFourActivity activity, 
			EditText usernameField, 
			EditText passwordField,
			EditText firstNameField,
			EditText lastNameField,
			EditText emailField,
			CustomDatePicker datePicker,
			EditText referralField) {
		this.activity = activity;
		this.usernameField = usernameField;
		this.passwordField = passwordField;
		this.firstNameField = firstNameField;
		this.lastNameField = lastNameField;
		this.emailField = emailField;
		this.datePicker = datePicker;
		this.referralField = referralField;
	}
	
	@Override
	public void onClick(View v) {
		// The checks stop at the first failure, so each tap shows at most one alert.
		if (usernameField.getText().toString().trim().equals("")) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_009)).show();
		} else if (usernameField.getText().toString().length() < 3) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_075)).show();
		} else if (passwordField.getText().toString().trim().equals("")) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_010)).show();
		} else if (passwordField.getText().toString().trim().length() < 6) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_053)).show();
		} else if (firstNameField.getText().toString().trim().equals("")) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_061)).show();
		} else if (lastNameField.getText().toString().trim().equals("")) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_062)).show();
		} else if (emailField.getText().toString().trim().equals("")) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_011)).show();
		} else if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText()).matches()) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_054)).show();
		} else {

			activity.appUser.setUsername(usernameField.getText().toString().trim());
			activity.appUser.setPassword(passwordField.getText().toString().trim());
			activity.appUser.setEmail(emailField.getText().toString().trim());
			activity.appUser.setFirstName(firstNameField.getText().toString().trim());
			activity.appUser.setLastName(lastNameField.getText().toString().trim());
			// The month is incremented by one and no part is zero-padded, e.g. year 1990, month 4,
			// day 7 gives "1990/5/7".
			activity.appUser.setBirthday(datePicker.getYear()+"/"+(Integer.valueOf(datePicker.getMonth())+1)+"/"+datePicker.getDayOfMonth());
			// The invitation code is always set, to an empty string when the field is blank, so
			// later equals("") checks never see null.
			if(!referralField.getText().toString().trim().equals("")){
				activity.appUser.setInvitationCode(referralField.getText().toString().trim());
			}else{
				activity.appUser.setInvitationCode("");
			}
			Log.d("RegistrationStepFour", "New App User: "+activity.appUser.toString());
			
			// AddUserResponseListener clears this map and reuses it for the requests that follow.
			Map params = new HashMap();
			params.put("username", activity.appUser.getUsername());
			params.put("password", activity.appUser.getPassword());
			params.put("email", activity.appUser.getEmail());
			params.put("mobile_no", activity.appUser.getMobileNo());
			params.put("country_code", activity.appUser.getCountryCode());
			params.put("language", activity.appUser.getLanguage());
			params.put("udid", activity.appUser.getUdid());
			params.put("device_type", "1");
			params.put("sex", activity.appUser.getSex());
			params.put("birthday", activity.appUser.getBirthday());
			params.put("firstName", activity.appUser.getFirstName());
			params.put("lastName", activity.appUser.getLastName());
			
			// facebookId is sent only when set; the other keys are always present, even when their
			// values are null.
			if (activity.appUser.getFacebookId() != null) {
				params.put("facebookId", activity.appUser.getFacebookId());
			}

			// The invitation code is sent only when non-empty, matching the checks in
			// AddUserResponseListener.
			if(!activity.appUser.getInvitationCode().equals(""))
				params.put("invitation_code", activity.appUser.getInvitationCode());
	
			WebServicesManager.postFormRequest(activity, "http://backend.example/api/addNewUser", params, new AddUserResponseListener(this, params));
		}
	}
}
