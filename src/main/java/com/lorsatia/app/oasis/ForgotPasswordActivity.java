/*
 * Shows the forgot-password screen. It posts a form request with type "LOGIN" for a background
 * image, and ForgotPasswordLoginCallback handles the reply. The email field goes to the send
 * listener, and the close button uses BackClickListener.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordActivity extends Activity {

	private final String TAG = "ForgotPasswordActivity";

	private void loadBackgroundImage() {
		MyApplication.getInstance().getFilesDir();
		
		Map reqParam = new HashMap();
		reqParam.put("type", "LOGIN");
		WebServicesManager.postFormRequest(this, "http://app-backend.example/api/getBackgroundImage", reqParam, new ForgotPasswordLoginCallback(this));		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_password);
		
		// The image request is made before the views are bound; its reply comes through the
		// callback.
		loadBackgroundImage();
		
		EditText email = (EditText)findViewById(R.id.email);
		View sendBtn = findViewById(R.id.send);
		View closeBtn = findViewById(R.id.closeButton);
		
		closeBtn.setOnClickListener(new BackClickListener(this));
		sendBtn.setOnClickListener(new ForgotPasswordSendListener(this, email));
	}
}
