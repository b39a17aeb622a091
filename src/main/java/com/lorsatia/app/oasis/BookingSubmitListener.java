/*
 * Validates the booking form when submit is pressed and, if every check passes, opens
 * BookingConfirmActivity with the filled booking. The checks run in a fixed order: logged-in
 * member, a non-empty member list, brand, location, treatment, date, then timeslot. The first
 * failure shows its own alert and stops. Spinner positions double as list indices because each
 * list keeps a null placeholder at index 0, so position 0 means nothing has been chosen.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Calendar;
import java.util.Date;

class BookingSubmitListener implements View.OnClickListener {

    final BookingMainActivity activity;

    BookingSubmitListener(BookingMainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View v) {

        Intent intent;

        // should submit all selection made, if applicable
        if (activity.member == null) {
            DialogHelper.createAlertDialog(activity,
                    activity.getResources().getString(R.string.dialog_alert),
                    activity.getResources().getString(R.string.alert_message_023)).show();
        } else {
            // A member object whose member list is null or empty cannot book and gets its own
            // alert.
            if (activity.member.getMembers() == null || activity.member.getMembers().size() == 0) {
                DialogHelper.createAlertDialog(activity,
                        activity.getResources().getString(R.string.dialog_alert),
                        activity.getResources().getString(R.string.alert_message_050)).show();
            } else {

                if (activity.brandSpinner.getSelectedItemPosition() == 0) {
                    DialogHelper.createAlertDialog(activity,
                            activity.getResources().getString(R.string.dialog_alert),
                            activity.getResources().getString(R.string.alert_message_045)).show();
                    return;
                }

                // The size check also stops the lookup below when the location list has been
                // emptied, for example by a brand change.
                if (activity.locationSpinner.getSelectedItemPosition() == 0 || activity.locations.size() == 0) {
                    DialogHelper.createAlertDialog(activity,
                            activity.getResources().getString(R.string.dialog_alert),
                            activity.getResources().getString(R.string.alert_message_046)).show();
                    return;
                }

                if (activity.treatmentSpinner.getSelectedItemPosition() == 0 || activity.treatments.size() == 0) {
                    DialogHelper.createAlertDialog(activity,
                            activity.getResources().getString(R.string.dialog_alert),
                            activity.getResources().getString(R.string.alert_message_047)).show();
                    return;
                }

                if (activity.selectedDate == null) {
                    DialogHelper.createAlertDialog(activity,
                            activity.getResources().getString(R.string.dialog_alert),
                            activity.getResources().getString(R.string.alert_message_048)).show();
                    return;
                }

                if (activity.timeslotSpinner.getSelectedItemPosition() == 0 || activity.timeslots.size() == 0) {
                    DialogHelper.createAlertDialog(activity,
                            activity.getResources().getString(R.string.dialog_alert),
                            activity.getResources().getString(R.string.alert_message_049)).show();
                    return;
                }

                // go to confirmation activity
                intent = new Intent(activity, BookingConfirmActivity.class);
                // booking is the activity's own object, so these setters overwrite it in place on
                // each submit, reading the same list positions validated above.
                activity.booking.setBrandId(activity.brands.get(activity.brandSpinner.getSelectedItemPosition()).getId());
                activity.booking.setShopCode(activity.locations.get(activity.locationSpinner.getSelectedItemPosition()).getBranchId());
                activity.booking.setTreatmentId(activity.treatments.get(activity.treatmentSpinner.getSelectedItemPosition()).getCode());
                activity.booking.setDate(MasterData.dateFormat.format(activity.selectedDate));
                activity.booking.setStartTime(activity.timeslots.get(activity.timeslotSpinner.getSelectedItemPosition()).getStartTime());
                activity.booking.setEndTime(activity.timeslots.get(activity.timeslotSpinner.getSelectedItemPosition()).getEndTime());

                // Rejects a slot whose start time has already passed by parsing the date plus
                // start time with dateTimeFormat. If parsing throws, the check is skipped and the
                // booking still goes on to confirmation.
                try {
                    Date now = Calendar.getInstance().getTime();
                    Date bookingDateTime;
                    bookingDateTime = MasterData.dateTimeFormat.parse(activity.booking.getDate() + " " + activity.booking.getStartTime());
                    if (bookingDateTime.before(now)) {
                        DialogHelper.createAlertDialog(activity,
                                activity.getResources().getString(R.string.dialog_alert),
                                activity.getResources().getString(R.string.alert_message_059)).show();
                        return;
                    }
                } catch (Exception e) {
                }

                // booking travels as an intent extra, so its class must be Parcelable or
                // Serializable.
                intent.putExtra("BOOKING", activity.booking);
                activity.startActivity(intent);
            }
        }
    }
}
