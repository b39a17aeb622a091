/*
 * Turns the reply to a forgot-password request into a dialog on ForgotPasswordSendListener's
 * activity. A JSON "success" of "true" and one of "false" each get their own alert, an HTTP 400
 * gets a third, and other failures get the generic error. If "success" holds any other text, no
 * dialog appears: neither branch matches and nothing is thrown.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

class ForgotPasswordResponseCallback implements ResponseCallback
{
	final ForgotPasswordSendListener owner;
	
	ForgotPasswordResponseCallback(ForgotPasswordSendListener dfn)
	{
		owner = dfn;
	}
	
	@Override
	public void onError(VolleyError error) 
	{				
        // The HTTP status is compared with 400; any other value, or no response at all, falls
        // to the generic error dialog.
        if(error.networkResponse != null && error.networkResponse.statusCode == 400)
		{
        	DialogHelper.createDialog(owner.activity, owner.activity.getResources().getString(R.string.dialog_alert), owner.activity.getResources().getString(R.string.alert_message_007)).show();
		}
		else
		{
			DialogHelper.createDialog(owner.activity, owner.activity.getResources().getString(R.string.dialog_error), owner.activity.getResources().getString(R.string.alert_message_000)).show();
		}
	}

	@Override
	public void onSuccess(String response) 
	{	
		try 
        {
			JSONObject jsonObj = new JSONObject(response);

            if(jsonObj.getString("success").equals("true"))
            {
            	DialogHelper.createDialog(owner.activity, owner.activity.getResources().getString(R.string.dialog_alert), owner.activity.getResources().getString(R.string.alert_message_005)).show();
            }
            else if(jsonObj.getString("success").equals("false"))
            {
            	DialogHelper.createDialog(owner.activity, owner.activity.getResources().getString(R.string.dialog_alert), owner.activity.getResources().getString(R.string.alert_message_006)).show();
            }	
        } 
		catch (Exception e) 
		{
			// A reply that can't be read gets the generic error dialog.
			Log.d("ForgotPasswordActivity", String.valueOf(e.getMessage()));
			// A VolleyError built from an exception has no networkResponse, so this call always
			// takes the generic branch of onError, never the 400 one.
			onError(new VolleyError(e));
		}
	}
}
