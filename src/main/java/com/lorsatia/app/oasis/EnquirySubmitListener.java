/*
 * Validates the enquiry form on click and, once every check passes, posts it as a single form
 * field to the enquiry endpoint. The checks run in a fixed order: brand chosen, name, email
 * present, email format, phone, content. Only the first failing check shows its alert. Accepted
 * values are trimmed and joined into one multi-line text. EnquiryResponseCallback gets this
 * listener so it can read and reset the same fields.
 */
package com.lorsatia.app.oasis;

import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Map;

class EnquirySubmitListener implements View.OnClickListener
{
	final TextView contentField;
	final Spinner brandSpinner;
	final TextView nameField;
	final TextView emailField;
	final TextView phoneField;
	final EnquiryFormActivity activity;
	
	EnquirySubmitListener(EnquiryFormActivity dfn, Spinner spinner, TextView n, TextView e, TextView p, TextView c)
	{
		activity = dfn;
		brandSpinner = spinner;
		nameField = n;
		emailField = e;
		phoneField = p;
		contentField = c;
	}
	
	@Override
	public void onClick(View v) 
	{
		//validating fields
		if (brandSpinner.getSelectedItemPosition() == 0){
			// Spinner position 0 counts as no selection, so real brands must start at index 1.
			DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_alert), activity.getResources().getString(R.string.alert_message_042)).show();
		}
		else if(nameField.getText().toString().trim().equals(""))
        {
            DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_alert), activity.getResources().getString(R.string.alert_message_038)).show();
        }
        else if(emailField.getText().toString().trim().equals(""))
        {
            DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_alert), activity.getResources().getString(R.string.alert_message_041)).show();
        }
        else if(!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString().trim()).matches()){
        	// The format check runs only after the blank check, so an empty field gets its own
        	// message rather than the format one.
        	DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_alert), activity.getResources().getString(R.string.alert_message_054)).show();
        }
        else if(phoneField.getText().toString().trim().equals(""))
        {
            // Phone is only checked for non-blank text; its characters are not validated.
            DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_alert), activity.getResources().getString(R.string.alert_message_039)).show();
        }
        else if(contentField.getText().toString().trim().equals(""))
        {
            DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_alert), activity.getResources().getString(R.string.alert_message_040)).show();
        }
        else
        {
            //format content
            StringBuffer content = new StringBuffer();
            // Each line has the form "label = value" followed by a newline, and the lines are sent
            // as one block under the "content" parameter.
            content.append("Brand = " +brandSpinner.getSelectedItem().toString()+"\n");
            content.append("Name = " +nameField.getText().toString().trim()+"\n");
            content.append("Email = " +emailField.getText().toString().trim()+"\n");
            content.append("contact number = " +phoneField.getText().toString().trim()+"\n");
            content.append("content = " +contentField.getText().toString().trim()+"\n");
            Log.d("EnquiryFormActivity","email content = "+content.toString());
            
            //send enquiry
            Map<String, String> params = new HashMap<String, String>();
            params.put("content", content.toString());
            // The post is asynchronous. The fields are not cleared here but by the callback when
            // the server reports success.
            WebServicesManager.postFormRequest(activity, "https://shop.example/api/enquiryEmail", params, new EnquiryResponseCallback(this));
        }
	}

	
	
}
