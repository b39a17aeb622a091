/*
 * Sets up the change-password screen. It binds the current, new and confirm fields and the save
 * button and hands them, with the session member read once here, to PasswordChangeListener. That
 * listener does the work when save is tapped.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;

public class EditPasswordMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_password_main);
		initActionBar(this);
		TextView title = (TextView)actionBarView.findViewById(R.id.title);
		title.setText(R.string.membership_edit_password_title_name);		
		
		EditText currPass = (EditText)findViewById(R.id.password);
		EditText newPass = (EditText)findViewById(R.id.newPassword);
		EditText cfmNewPass = (EditText)findViewById(R.id.confirmNewPassword);		
		View saveBtn = findViewById(R.id.save);
		
		UserProfile p = SessionManager.getInstance().getMember();
		
		saveBtn.setOnClickListener(new PasswordChangeListener(this, p, currPass, newPass, cfmNewPass));
	}

}
