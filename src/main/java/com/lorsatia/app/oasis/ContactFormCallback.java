/*
 * Handles the server reply to a password-change request, reaching the activity and its current,
 * new and confirm password fields through owner.parentListener. A "success" value of "true" shows
 * a confirmation and empties all three fields. Any other value, a transport error, or a reply that
 * fails to parse shows the same failure dialog (alert_message_033) and leaves the fields as typed.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

class ContactFormCallback implements ResponseCallback
{
    final PasswordUpdateCallback owner;
    
    ContactFormCallback(PasswordUpdateCallback dfn)
    {
        owner = dfn;
    }       
    
    @Override
    public void onError(VolleyError error) 
    {
        DialogHelper.createDialog(owner.parentListener.activity, owner.parentListener.activity.getResources().getString(R.string.dialog_alert), owner.parentListener.activity.getResources().getString(R.string.alert_message_033)).show();
    }

    @Override
    public void onSuccess(String response) 
    {
        try 
        {
            JSONObject jsonObj = new JSONObject(response);
            
            // getString throws when the key is missing, landing in the catch. It coerces
            // non-string values to text, so a JSON boolean true also compares equal to "true".
            if(jsonObj.getString("success").equals("true"))
            {
                DialogHelper.createDialog(owner.parentListener.activity, owner.parentListener.activity.getResources().getString(R.string.dialog_alert), owner.parentListener.activity.getResources().getString(R.string.alert_message_034)).show();
                owner.parentListener.currentPasswordField.setText("");
                owner.parentListener.newPasswordField.setText("");
                owner.parentListener.confirmPasswordField.setText("");
            }
            else
            {
                DialogHelper.createDialog(owner.parentListener.activity, owner.parentListener.activity.getResources().getString(R.string.dialog_alert), owner.parentListener.activity.getResources().getString(R.string.alert_message_033)).show();
            }
        } 
        catch (Exception e) 
        {
            DialogHelper.createDialog(owner.parentListener.activity, owner.parentListener.activity.getResources().getString(R.string.dialog_alert), owner.parentListener.activity.getResources().getString(R.string.alert_message_033)).show();
        }
    }    
}
