/*
 * Finishes BookingResultActivity when the attached view is clicked, closing the result screen.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class ResultCloseListener implements View.OnClickListener {

    final BookingResultActivity activity;

    ResultCloseListener(BookingResultActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
