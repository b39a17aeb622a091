package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.a.b.ab;
import com.a.b.a.t;
import com.a.b.a.u;
import com.app.wo.prod.R;

class ForgotPasswordImageCallback implements u {
    final ForgotPasswordLoginCallback parent;

    ForgotPasswordImageCallback(ForgotPasswordLoginCallback parent) {
        this.parent = parent;
    }
    @Override
    public void a(t response, boolean isImmediate) {
        if (response.a() != null) {
            BitmapDrawable background = new BitmapDrawable(response.a());
            background.setAlpha(30);
            FrameLayout frame = (FrameLayout) parent.activity.findViewById(R.id.forgotPwdFrame);
            frame.setBackgroundDrawable(background);
        } else {
            Log.d("ForgotPasswordActivity", "Download image is null");
        }
    }

    @Override
    public void a(ab error) {
        Log.e("ForgotPasswordActivity", "Image Load Error: " + error.getMessage());
    }
}
