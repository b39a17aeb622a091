/*
 * Makes a stretch of text clickable so that tapping it opens SettingTermActivity. The span holds
 * only the booking activity used to start it.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

class TermsClickableSpan extends ClickableSpan {
    final BookingMainActivity activity;

    TermsClickableSpan(BookingMainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SettingTermActivity.class);
        activity.startActivity(intent);
    }
}
