/*
 * Handles the server's reply to the step-two OTP submission. A success "true" opens step three
 * when the activity holds any memberships, passing the new app user, the membership list and the
 * OB_OH flag. With an empty list it opens step four, passing only the app user. A false reply
 * shows the alert_message_018 alert, while network errors and parse failures show the generic
 * alert_message_000 through onError. The step-two screen isn't finished, so Back returns to it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

class RegistrationStepTwoResponseListener implements ResponseCallback {
  final OtpSubmitClickListener registrationStep;
  
  RegistrationStepTwoResponseListener(OtpSubmitClickListener setup) {
    this.registrationStep = setup;
  }
  
  @Override
  public void onError(VolleyError error) {
    DialogHelper.createAlert(registrationStep.activity, registrationStep.activity.getResources().getString(R.string.dialog_error), registrationStep.activity.getResources().getString(R.string.alert_message_000)).show();
  }

  @Override
  public void onSuccess(String result) {
    Intent intent;
    try {
      JSONObject json = new JSONObject(result);
      if(json.getString("success").equals("true")){
        // memberList must not be null; its size decides whether the membership step is needed.
        // Example: one membership leads to step three, and none leads to step four.
        if(registrationStep.activity.memberList.size() > 0){
          // Launch register step 3
          intent = new Intent(registrationStep.activity, RegistrationStepThreeActivity.class);
          intent.putExtra("NEW_APPUSER", registrationStep.activity.appUser);
          intent.putExtra("MEMBER_LIST", registrationStep.activity.memberList);
          intent.putExtra("OB_OH", registrationStep.activity.obOhEnabled);
          registrationStep.activity.startActivity(intent);
        } else {
          // Launch register step 4
          intent = new Intent(registrationStep.activity, RegistrationStepFourActivity.class);
          intent.putExtra("NEW_APPUSER", registrationStep.activity.appUser);
          registrationStep.activity.startActivity(intent);
        }
      } else {
        DialogHelper.createAlert(registrationStep.activity, registrationStep.activity.getResources().getString(R.string.dialog_alert), registrationStep.activity.getResources().getString(R.string.alert_message_018)).show();
      }
    } catch (Exception e){
      // Parse failures and a missing "success" key get the generic error alert.
      Log.d("RegistrationStepTwo", String.valueOf(e.getMessage()));
      onError(new VolleyError(e));
    }
  }
}
