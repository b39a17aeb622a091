/*
 * Login form screen. On creation it asks the backend for a login background image and wires the
 * close, forgot-password and login buttons to listener objects that each receive this activity.
 * attemptLogin reads both fields and trims them. It shows an alert for the first blank field; when
 * both are filled it posts the credentials as a form request, and LoginResponseCallback handles
 * the reply using the same parameter map and a Gson instance.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.app.wo.prod.R;
import com.google.gson.Gson;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Map;

public class LoginMainActivity extends Activity{

    static String TAG = "LoginMainActivity";
    /**
     * Both fields are bound in onCreate and read by attemptLogin, so attemptLogin depends on
     * onCreate having run first.
     */
    EditText usernameField, passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);

        loadBackgroundImage();

        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);

        //Level 1 Widget
        findViewById(R.id.closeButton).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.forgotPwd).setOnClickListener(new ForgotPasswordClickListener(this));
        findViewById(R.id.login).setOnClickListener(new LoginClickListener(this));

    }

    private void loadBackgroundImage(){

        MyApplication.getInstance().getFilesDir();

        Map<String, String> params = new HashMap<String, String>();
        params.put("type","LOGIN");

        // The "LOGIN" type goes to the backend, and LoginBackgroundCallback handles the response
        // with this activity.
        WebServicesManager.postFormRequest(this, "http://backend.example/api/getBackgroundImage", params, new LoginBackgroundCallback(this));

    }

    public void attemptLogin(){

        // The username is checked before the password, so when both are blank only
        // alert_message_001 is shown. A value made only of spaces counts as blank because it is
        // trimmed before the comparison.
        if(usernameField.getText().toString().trim().equals(""))
            DialogHelper.createAlertDialog(this,getResources().getString(R.string.dialog_alert), getResources().getString(R.string.alert_message_001)).show();

        else if (passwordField.getText().toString().trim().equals(""))
            DialogHelper.createAlertDialog(this,getResources().getString(R.string.dialog_alert), getResources().getString(R.string.alert_message_002)).show();

        else {
            Map<String, String> params = new HashMap<>();
            params.put("username", usernameField.getText().toString().trim());
            params.put("password", passwordField.getText().toString().trim());
            // udid comes from the saved REGISTRATION_TOKEN preference, and device_type is always
            // sent as "1".
            params.put("udid", AppPreferences.getString("REGISTRATION_TOKEN"));
            params.put("device_type", "1");

            Gson gson = new Gson();
            WebServicesManager.postFormRequest(this, "https://backend.example/api/loginUser", params, new LoginResponseCallback(this, params, gson));
        }

    }



}
