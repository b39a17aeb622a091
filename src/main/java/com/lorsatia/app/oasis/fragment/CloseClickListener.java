/*
 * Closes the service detail screen on tap by calling the hosting activity's back handling, the
 * same as pressing back.
 */
package com.lorsatia.app.oasis.fragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final ServiceDetailFragment fragment;

    CloseClickListener (ServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
