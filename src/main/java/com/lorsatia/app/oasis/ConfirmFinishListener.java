/*
 * Finishes BookingConfirmActivity when the attached view is clicked, closing the confirmation
 * screen.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class ConfirmFinishListener implements View.OnClickListener {

    final BookingConfirmActivity activity;

    ConfirmFinishListener(BookingConfirmActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
