/*
 * Opens the forgot-password screen when clicked. The login activity is not finished, so Back
 * returns to it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {

    final LoginMainActivity activity;

    ForgotPasswordClickListener(final LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent findPwd = new Intent(activity, ForgotPasswordActivity.class);
        activity.startActivity(findPwd);
    }
}
