/*
 * Receives the Volley image result for the forgot-password screen's background. When a bitmap
 * arrives, it is applied faded to the forgotPwdFrame layout, which is reached through the login
 * callback's activity; a missing bitmap or a load error is only logged.
 */
package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.app.wo.prod.R;

class ForgotPasswordImageCallback implements ImageLoader.ImageListener {
    final ForgotPasswordLoginCallback parent;

    ForgotPasswordImageCallback(ForgotPasswordLoginCallback parent) {
        this.parent = parent;
    }
    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        if (response.getBitmap() != null) {
            BitmapDrawable background = new BitmapDrawable(response.getBitmap());
            // Alpha runs from 0 to 255, so 30 leaves the image at about 12% opacity (30 / 255)
            // behind the form content.
            background.setAlpha(30);
            FrameLayout frame = (FrameLayout) parent.activity.findViewById(R.id.forgotPwdFrame);
            frame.setBackgroundDrawable(background);
        } else {
            Log.d("ForgotPasswordActivity", "Download image is null");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ForgotPasswordActivity", "Image Load Error: " + error.getMessage());
    }
}
