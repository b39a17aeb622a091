package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.a.b.a.t;
import com.a.b.a.u;
import com.a.b.ab;
import com.app.wo.prod.R;

/**
 * Applies the downloaded bitmap as a faint background on the step three frame.
 */
class StepThreeBackgroundImageListener implements u {

	final StepThreeBackgroundResponse parent;

	StepThreeBackgroundImageListener(StepThreeBackgroundResponse parent) {
		this.parent = parent;
	}

	@Override
	public void a(t response, boolean isImmediate) {
		if (response.a() != null) {
			BitmapDrawable image = new BitmapDrawable(response.a());
			image.setAlpha(30);
			((FrameLayout) parent.activity.findViewById(R.id.registrationThreeFrame)).setBackgroundDrawable(image);
		} else {
			Log.d("RegistrationStepThree", "Download image is null");
		}
	}

	@Override
	public void a(ab error) {
		Log.e("RegistrationStepThree", "Image Load Error: " + error.getMessage());
	}
}
