package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.a.b.a.t;
import com.a.b.a.u;
import com.a.b.ab;
import com.app.wo.prod.R;

/**
 * Applies the downloaded bitmap as a faint background on the chooser's frame.
 */
class LoginBackgroundLoadListener implements u {

	final LoginBackgroundListener parent;

	LoginBackgroundLoadListener(LoginBackgroundListener parent) {
		this.parent = parent;
	}

	@Override
	public void a(t imageContainer, boolean isImmediate) {
		if (imageContainer.a() != null) {
			BitmapDrawable background = new BitmapDrawable(imageContainer.a());
			background.setAlpha(30);
			((FrameLayout) parent.activity.findViewById(R.id.loginRegistrationFrame)).setBackgroundDrawable(background);
		} else {
			Log.d(LoginRegistrationActivity.TAG, "Download image is null");
		}
	}

	@Override
	public void a(ab error) {
		Log.e(LoginRegistrationActivity.TAG, "Image Load Error: " + error.getMessage());
	}
}
