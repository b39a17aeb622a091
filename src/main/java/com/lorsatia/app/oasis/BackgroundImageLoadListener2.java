package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.a.b.a.t;
import com.a.b.a.u;
import com.a.b.ab;
import com.app.wo.prod.R;

/**
 * Applies the downloaded bitmap as a faint background on the step four frame.
 */
class BackgroundImageLoadListener2 implements u {

	final BackgroundImageListener2 parent;

	BackgroundImageLoadListener2(BackgroundImageListener2 parent) {
		this.parent = parent;
	}

	@Override
	public void a(t response, boolean isImmediate) {
		if (response.a() != null) {
			BitmapDrawable image = new BitmapDrawable(response.a());
			image.setAlpha(30);
			((FrameLayout) parent.activity.findViewById(R.id.registrationFourFrame)).setBackgroundDrawable(image);
		} else {
			Log.d("RegistrationStepFour", "Download image is null");
		}
	}

	@Override
	public void a(ab error) {
		Log.e("RegistrationStepFour", "Image Load Error: " + error.getMessage());
	}
}
