/*
 * Checks the entered email and, if it is non-blank and matches Android's email pattern, posts it
 * trimmed as the "email" form field to the forgot-password endpoint. Blank input and a bad format
 * each get their own alert and send nothing. The reply goes to ForgotPasswordResponseCallback,
 * which reaches the activity through this listener.
 */
package com.lorsatia.app.oasis;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Map;

class ForgotPasswordSendListener implements View.OnClickListener
{
	final ForgotPasswordActivity activity;
	final EditText emailField;
	
	ForgotPasswordSendListener(ForgotPasswordActivity dfn, EditText et)
	{
		activity = dfn;
		emailField = et;
	}
	
	@Override
	public void onClick(View v) 
	{
		if(emailField.getText().toString().trim().equals("")){
    		DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_alert), activity.getResources().getString(R.string.alert_message_004)).show();
    	}
		else if(!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString().trim()).matches()){
        	DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_alert), activity.getResources().getString(R.string.alert_message_054)).show();
        }
        else
        {
        	Map<String, String> params = new HashMap<String, String>();
            // The value is trimmed before each check and before the post, so leading or trailing
            // spaces never reach the server.
            params.put("email", emailField.getText().toString().trim());
            WebServicesManager.postFormRequest(activity, "https://shop.example/api/forgotPassword", params, new ForgotPasswordResponseCallback(this));
        }	
	}
}
