package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.a.b.a.t;
import com.a.b.a.u;
import com.a.b.ab;

/**
 * Applies a downloaded bitmap as a faint background on a screen's frame (the login chooser and the
 * registration steps one, three and four).
 */
class FrameBackgroundImageListener implements u {

	final FrameLayout frame;

	FrameBackgroundImageListener(FrameLayout frame) {
		this.frame = frame;
	}

	@Override
	public void a(t response, boolean isImmediate) {
		BitmapDrawable image = new BitmapDrawable(response.a());
		image.setAlpha(30);
		frame.setBackgroundDrawable(image);
	}

	@Override
	public void a(ab error) {
		Log.e("Background", "Image Load Error: " + error.getMessage());
	}
}
