/*
 * Receives the reply to an enquiry sent by EnquirySubmitListener and resets that listener's form
 * on success. A "success" value of "true" shows a confirmation and clears the form. Any other
 * value shows a rejection dialog (alert_message_044) and keeps the user's input.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

/**
 * Handles the enquiry reply; transport errors and unreadable replies get the generic error dialog.
 */
class EnquiryResponseCallback implements ResponseCallback
{
	final EnquirySubmitListener owner;
	
	EnquiryResponseCallback(EnquirySubmitListener dfn)
	{
		owner = dfn;
	}
	
	@Override
    public void onError(VolleyError error) 
    {
        error.printStackTrace();
        DialogHelper.createDialog(owner.activity, owner.activity.getResources().getString(R.string.dialog_error), owner.activity.getResources().getString(R.string.alert_message_000)).show();
    }

    @Override
    public void onSuccess(String response) 
    {
    	try 
        {
    		JSONObject jsonObj = new JSONObject(response);
            
            // A missing "success" key throws and lands in the catch, which shows the error dialog.
            if(jsonObj.getString("success").equals("true"))
            {
                // The spinner is reset to position 0, the entry EnquirySubmitListener treats as no
                // brand chosen, so the cleared form fails validation until a brand is picked
                // again.
                DialogHelper.createDialog(owner.activity, owner.activity.getResources().getString(R.string.dialog_alert), owner.activity.getResources().getString(R.string.alert_message_043)).show();
                
                //clear values
                owner.brandSpinner.setSelection(0);
                owner.nameField.setText("");
                owner.emailField.setText("");
                owner.phoneField.setText("");
                owner.contentField.setText("");
                
            }
            else
            {
                DialogHelper.createDialog(owner.activity, owner.activity.getResources().getString(R.string.dialog_alert), owner.activity.getResources().getString(R.string.alert_message_044)).show();
            }
    		
        } 
        catch (Exception e) 
        {
            // Wrapping the exception sends parse failures down the same path as network errors.
            // The original exception becomes the cause whose trace onError prints.
            onError(new VolleyError(e));
        }
    }
}
