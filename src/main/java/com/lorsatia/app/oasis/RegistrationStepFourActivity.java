/*
 * Final registration form. It takes the UserProfile built by earlier steps from the NEW_APPUSER
 * extra and prefills names, gender and email from it. The create button hands all form views to
 * RegistrationSubmitListener, gender changes go to GenderCheckListener and back goes to
 * RegistrationFinishListener. A login background image is requested at start and handled by
 * StepFourBackgroundResponse.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.view.CustomDatePicker;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class RegistrationStepFourActivity extends Activity {
    private final String logTag = "RegistrationStepFour";
    /**
     * This stays null until onCreate reads it from the intent; everything in onCreate after that
     * read assumes the extra was present.
     */
    UserProfile appUser = null;


    // set background on activity
    private void loadBackgroundImage() {
        MyApplication.getInstance().getFilesDir();

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("type", "LOGIN");

        WebServicesManager.postFormRequest(this, "http://backend.example/api/getBackgroundImage", urlParams,
            new StepFourBackgroundResponse(this));
    }

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration_step_four);
        loadBackgroundImage();

        // retrieve UserProfile
        Intent intent    = getIntent();
        appUser          = (UserProfile)intent.getExtras().get("NEW_APPUSER");

		// setup close action
		findViewById(R.id.back).setOnClickListener(new RegistrationFinishListener(this));


        final EditText usernameView = (EditText) findViewById(R.id.username);
        final EditText passwordView = (EditText) findViewById(R.id.password);
        final EditText lastNameView = (EditText) findViewById(R.id.lastName);
        final EditText firstNameView = (EditText) findViewById(R.id.firstName);
        final CustomDatePicker datePickerView = (CustomDatePicker) findViewById(R.id.birthday);
        SegmentedGroup sexGroup = (SegmentedGroup) findViewById(R.id.segmented);
        final EditText emailView = (EditText) findViewById(R.id.email);
        final EditText invitationCodeView = (EditText) findViewById(R.id.invitationCode);


        if (appUser.getFirstName() != null) {
            firstNameView.setText(appUser.getFirstName());
        }
        if (appUser.getLastName() != null) {
            lastNameView.setText(appUser.getLastName());
        }
        RadioButton male = (RadioButton) findViewById(R.id.sexMale);
        RadioButton female = (RadioButton) findViewById(R.id.sexFemale);
        if (appUser.getSex() != null) {
            // Sex is stored as a string: "0" checks male, and any other non-null value checks
            // female.
            if (appUser.getSex().equals("0")) {
                male.setChecked(true);
            } else {
                female.setChecked(true);
            }
        } else {
            // With no stored value, the profile defaults to "0", so the model matches the male
            // button checked on the next line.
            appUser.setSex("0");
            male.setChecked(true);
        }


        sexGroup.setOnCheckedChangeListener(new GenderCheckListener(this));

        // GregorianCalendar months are zero-based, so 12 - 1 = 11 is December and the upper limit
        // is 31 December 2099.
        datePickerView.setMaxDate(new GregorianCalendar(2099, 12 - 1, 31).getTimeInMillis());
        // The month is written zero-based in the same way, so 1-1 = 0 starts the picker on 1
        // January 1900 whatever the profile holds.
        datePickerView.updateDate(1900, 1-1, 1);

        if (appUser.getEmail() != null) {
            emailView.setText(appUser.getEmail());
            // An email already on the profile is locked, so the user cannot change it at this
            // step.
            emailView.setEnabled(false);
        }

        findViewById(R.id.createBtn).setOnClickListener(new RegistrationSubmitListener(this, usernameView, passwordView, firstNameView, lastNameView, emailView, datePickerView, invitationCodeView));


	}

}
