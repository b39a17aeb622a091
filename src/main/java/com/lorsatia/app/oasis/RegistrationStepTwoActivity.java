/*
 * Registration step for entering a verification code. It copies the profile, MEMBER_LIST and the
 * OB_OH flag from the intent into fields and hands the code field to OtpSubmitClickListener on
 * continue. Back finishes through StepTwoFinishClickListener, and a login background is requested
 * at start through BackgroundImageRequestListener.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegistrationStepTwoActivity extends Activity {
	
	private final String logTag     = "RegistrationStepTwo";
    UserProfile appUser             = null;
    /**
     * This starts as an empty list, but onCreate replaces it with the intent's MEMBER_LIST, which
     * is null if that extra is absent.
     */
    ArrayList memberList            = new ArrayList();
    boolean obOhEnabled;

    // set background on activity
    private void loadBackgroundImage() {
        MyApplication.getInstance().getFilesDir();

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("type", "LOGIN");

        WebServicesManager.postFormRequest(this, "http://backend.example/api/getBackgroundImage", urlParams,
            new BackgroundImageRequestListener(this));
    }

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration_step_two);
        loadBackgroundImage();

		View continueBtn = findViewById(R.id.continueBtn);

		// setup close action
		findViewById(R.id.back).setOnClickListener(new StepTwoFinishClickListener(this));

        // retrieve UserProfile
        Intent intent   = getIntent();
        appUser         = (UserProfile)intent.getExtras().get("NEW_APPUSER");
        memberList      = (ArrayList)intent.getExtras().get("MEMBER_LIST");
        // The value is cast and auto-unboxed, so the OB_OH extra must be present as a Boolean.
        obOhEnabled     = (Boolean)intent.getExtras().get("OB_OH");

		// get user input
		final EditText verCodeWrap = (EditText) findViewById(R.id.verificationCode);

		// submit verification code
		continueBtn.setOnClickListener(new OtpSubmitClickListener(this, verCodeWrap));

	}


}
