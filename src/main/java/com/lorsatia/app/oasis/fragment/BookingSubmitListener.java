/*
 * Validates the booking form when the submit button is tapped and either shows the alert for the
 * first failed check or opens BookingConfirmActivity. The checks run in order: a current user, at
 * least one branch, brand, location, treatment, date, timeslot, and finally that the chosen start
 * time is not in the past. Once all pass, the chosen values are written into fragment.bookingForm,
 * which travels to the next activity as an intent extra. Each branch shows at most one dialog.
 */
package com.lorsatia.app.oasis.fragment;

import android.content.Intent;
import android.view.View;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.BookingConfirmActivity;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Calendar;
import java.util.Date;

class BookingSubmitListener implements View.OnClickListener {

    final BookingFragment fragment;

    BookingSubmitListener(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.currentUser == null) {
            DialogHelper.buildAlertDialog(fragment.getActivity(),
                    fragment.getResources().getString(R.string.dialog_alert),
                    fragment.getResources().getString(R.string.alert_message_023)).show();
        } else if (fragment.currentUser.getBranches() == null || fragment.currentUser.getBranches().size() == 0) {
            DialogHelper.buildAlertDialog(fragment.getActivity(),
                    fragment.getResources().getString(R.string.dialog_alert),
                    fragment.getResources().getString(R.string.alert_message_050)).show();

        } else {
            // Position 0 of each spinner is the unchosen entry, so choosing it counts as missing.
            if (fragment.brandSpinner.getSelectedItemPosition() == 0) {
                DialogHelper.buildAlertDialog(fragment.getActivity(),
                        fragment.getResources().getString(R.string.dialog_alert),
                        fragment.getResources().getString(R.string.alert_message_045)).show();
            } else if (fragment.locationSpinner.getSelectedItemPosition() == 0 || fragment.locationItems.size() == 0) {
                DialogHelper.buildAlertDialog(fragment.getActivity(),
                        fragment.getResources().getString(R.string.dialog_alert),
                        fragment.getResources().getString(R.string.alert_message_046)).show();
            } else if (fragment.treatmentSpinner.getSelectedItemPosition() == 0 || fragment.treatmentItems.size() == 0) {
                DialogHelper.buildAlertDialog(fragment.getActivity(),
                        fragment.getResources().getString(R.string.dialog_alert),
                        fragment.getResources().getString(R.string.alert_message_047)).show();
            } else if (fragment.selectedDate == null) {
                DialogHelper.buildAlertDialog(fragment.getActivity(),
                        fragment.getResources().getString(R.string.dialog_alert),
                        fragment.getResources().getString(R.string.alert_message_048)).show();

            } else if (fragment.timeslotSpinner.getSelectedItemPosition() == 0 || fragment.timeslotItems.size() == 0) {
                DialogHelper.buildAlertDialog(fragment.getActivity(),
                        fragment.getResources().getString(R.string.dialog_alert),
                        fragment.getResources().getString(R.string.alert_message_049)).show();
            } else {
                Intent bookingIntent = new Intent(fragment.getActivity(), BookingConfirmActivity.class);
                // Each selected position indexes straight into its item list, so the lists must
                // line up with the spinner rows. The checks above guarantee position 0 is never
                // used here.
                fragment.bookingForm.setBrand(fragment.brandItems.get(fragment.brandSpinner.getSelectedItemPosition()).getId());
                fragment.bookingForm.setBranch(fragment.locationItems.get(fragment.locationSpinner.getSelectedItemPosition()).getBranchId());
                fragment.bookingForm.setTreatment(fragment.treatmentItems.get(fragment.treatmentSpinner.getSelectedItemPosition()).getCode());

                // The date and start time are stored as formatted strings and joined with a space
                // for dateTimeFormat to parse below.
                fragment.bookingForm.setDate(MasterData.dateFormat.format(fragment.selectedDate));
                fragment.bookingForm.setStartTime(fragment.timeslotItems.get(fragment.timeslotSpinner.getSelectedItemPosition()).getStartTime());
                fragment.bookingForm.setEndTime(fragment.timeslotItems.get(fragment.timeslotSpinner.getSelectedItemPosition()).getEndTime());

                try {
                    Date now = Calendar.getInstance().getTime();
                    // bookingForm is filled before this check, so it keeps these values even when
                    // the time is rejected.
                    Date bookDateTime = MasterData.dateTimeFormat.parse(fragment.bookingForm.getDate() + " " + fragment.bookingForm.getStartTime());
                    if (bookDateTime.before(now)) {
                        DialogHelper.buildAlertDialog(fragment.getActivity(),
                                fragment.getResources().getString(R.string.dialog_alert),
                                fragment.getResources().getString(R.string.alert_message_059)).show();
                        return;
                    }
                } catch (Exception e) {
                }

                bookingIntent.putExtra("BOOKING", fragment.bookingForm);
                fragment.startActivity(bookingIntent);
            }
        }
    }
}
