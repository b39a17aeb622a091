/*
 * Callback for the registration step four background request. On success it reads the "image" URL
 * from the JSON reply and has the app's shared image loader fetch it into registrationFourFrame. A
 * network error, a bad reply or a missing key only writes a debug log.
 */
package com.lorsatia.app.oasis;

import android.util.Log;
import android.widget.FrameLayout;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

class StepFourBackgroundResponse implements ResponseCallback {

	final RegistrationStepFourActivity activity;

	StepFourBackgroundResponse(RegistrationStepFourActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(VolleyError error) {
		Log.d("RegistrationStepFour", "Fail to download login background image");
	}

	@Override
	public void onSuccess(String result) {
		try {
			String url = new JSONObject(result).getString("image");
			if (url != null) {
				// Every backslash is stripped before loading, so a value such as "a\/b.jpg" is
				// requested as "a/b.jpg".
				MyApplication.getInstance().getImageLoader().get(url.replaceAll("\\\\", ""), new FrameBackgroundImageListener((FrameLayout) activity.findViewById(R.id.registrationFourFrame)));
			}
		} catch (Exception e) {
			Log.d("RegistrationStepFour", "Fail to download login background image");
		}
	}
}
