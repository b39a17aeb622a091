/*
 * Turns the downloaded login background bitmap into a faint drawable and sets it as the background
 * of the login activity's main frame.
 */
package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.app.wo.prod.R;

class LoginBackgroundImageListener implements ImageLoader.ImageListener {

    final LoginBackgroundCallback parent;

    LoginBackgroundImageListener(final LoginBackgroundCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(final ImageLoader.ImageContainer imageContainer, boolean b) {
        // Volley first calls back immediately with a null bitmap when the image is not cached, so
        // this branch is normal and only logs.
        if (imageContainer.getBitmap() != null) {
            BitmapDrawable background = new BitmapDrawable(imageContainer.getBitmap());
            // BitmapDrawable alpha runs from 0 to 255, so 30 draws the image at about 12 percent
            // opacity.
            background.setAlpha(30);
            ((FrameLayout) parent.activity.findViewById(R.id.LoginMainFrame)).setBackgroundDrawable(background);
        } else {
            Log.d(LoginMainActivity.TAG, "Download image is null");
        }
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Log.e(LoginMainActivity.TAG, "Image Load Error: " + error.getMessage());
    }
}
