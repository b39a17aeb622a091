package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.app.wo.prod.R;

class LoginBackgroundImageListener implements com.a.b.a.u {

    final LoginBackgroundCallback parent;

    LoginBackgroundImageListener(final LoginBackgroundCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(final com.a.b.a.t imageContainer, boolean b) {
        if (imageContainer.a() != null) {
            BitmapDrawable background = new BitmapDrawable(imageContainer.a());
            background.setAlpha(30);
            ((FrameLayout) parent.activity.findViewById(R.id.LoginMainFrame)).setBackgroundDrawable(background);
        } else {
            Log.d(LoginMainActivity.TAG, "Download image is null");
        }
    }

    @Override
    public void a(final com.a.b.ab error) {
        Log.e(LoginMainActivity.TAG, "Image Load Error: " + error.getMessage());
    }
}
