/*
 * First registration step, asking for a phone number. The UserProfile comes from the NEW_APPUSER
 * extra when the intent has extras; otherwise a fresh one is created, so the screen opens both
 * with and without a profile passed in. Close finishes through FinishOnClickListener, continue
 * hands the phone field to PhoneSubmitClickListener, and a login background is requested at start.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegistrationStepOneActivity extends Activity {
    private final String logTag = "RegistrationStepOne";
    boolean isEnabled;
    ArrayList memberList = new ArrayList();
    UserProfile appUser  = null;


    // set background on activity
    private void loadBackgroundImage() {
        MyApplication.getInstance().getFilesDir();

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("type", "LOGIN");

        WebServicesManager.postFormRequest(this, "http://backend.example/api/getBackgroundImage", urlParams,
            new StepOneBackgroundResponse(this));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration_step_one);
        loadBackgroundImage();


        // retrieve UserProfile
        Intent intent    = getIntent();
        // If extras are present but lack NEW_APPUSER, appUser becomes null; only a missing extras
        // bundle creates a new profile.
        if (intent.getExtras() != null) {
            appUser = (UserProfile)intent.getExtras().get("NEW_APPUSER");
        } else {
            appUser = new UserProfile();
        }

		// get user input
		final TextView phoneWrap = (TextView) findViewById(R.id.phoneNumber);

		// setup close action
		findViewById(R.id.closeButton).setOnClickListener(new FinishOnClickListener(this));
        phoneWrap.requestFocus();

		// submit phone number
		findViewById(R.id.continueBtn).setOnClickListener(new PhoneSubmitClickListener(this, phoneWrap));
    }

}
