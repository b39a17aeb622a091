package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.VolleyError;

/**
 * Applies a downloaded bitmap as a faint background on a screen's frame (the login chooser and the
 * registration steps one, three and four).
 */
class FrameBackgroundImageListener implements ImageLoader.ImageListener {

	final FrameLayout frame;

	FrameBackgroundImageListener(FrameLayout frame) {
		this.frame = frame;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		BitmapDrawable image = new BitmapDrawable(response.getBitmap());
		// Alpha 30 of 255 leaves the image at about 12% opacity behind the content.
		image.setAlpha(30);
		frame.setBackgroundDrawable(image);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// A failed download is only logged, and the frame keeps its current background.
		Log.e("Background", "Image Load Error: " + error.getMessage());
	}
}
