/*
 * Opens an EnquiryFragment for the displayed service's enquiry URL, replacing the contents of the
 * fgContainer view under the tag "enquiry".
 */
package com.lorsatia.app.oasis.fragment;

import android.app.FragmentTransaction;
import android.view.View;

import com.app.wo.prod.R;

class EnquiryClickListener implements View.OnClickListener {

    final ServiceDetailFragment fragment;

    EnquiryClickListener (ServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction ft = fragment.getActivity().getFragmentManager().beginTransaction();
        EnquiryFragment reservationFragment = EnquiryFragment.newInstance(fragment.service.getEnquiryUrl());
        ft.replace(R.id.fgContainer, reservationFragment, "enquiry");
        // Adding to the back stack lets back return to the detail screen. commitAllowingStateLoss
        // commits even after state is saved, at the cost of possibly losing this change on
        // restore.
        ft.addToBackStack(null);

        // Commit the transaction
        ft.commitAllowingStateLoss();
    }
}
