/*
 * Finishes the login activity when clicked, so the user goes back to the previous screen in the
 * task.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final LoginMainActivity activity;

    CancelClickListener(final LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
