/*
 * A text span that opens SettingTermActivity from BookingFragment when the span's text is tapped.
 */
package com.lorsatia.app.oasis.fragment;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorsatia.app.oasis.SettingTermActivity;

class TermsClickableSpan extends ClickableSpan {

    final BookingFragment fragment;

    TermsClickableSpan(BookingFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public void onClick(View widget) {
        Intent termsIntent = new Intent(fragment.getActivity(), SettingTermActivity.class);
        fragment.startActivity(termsIntent);
    }
}
