/*
 * Turns the available-timeslot reply requested by BookingCalendarListener into the activity's
 * timeslot list and spinner. The list, emptied before the request, gets a null placeholder first
 * and then one Timeslot per array element, so spinner position equals list index. Network errors
 * are only printed. A reply that is not a JSON array of objects with book_date, start_time and
 * end_time shows an error alert.
 */
package com.lorsatia.app.oasis;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.Timeslot;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONArray;
import org.json.JSONObject;

class TimeslotResponseCallback implements ResponseCallback {

    final BookingCalendarListener bookingCalendar;

    TimeslotResponseCallback(BookingCalendarListener calendar) {
        bookingCalendar = calendar;
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public void onSuccess(String response) {
        try {
            int count = 0;
            JSONArray jsonArray = new JSONArray(response);
            // If parsing fails after this point, the placeholder and any slots already added stay
            // in the list, but no adapter is set.
            bookingCalendar.activity.timeslots.add(null);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = (JSONObject) jsonArray.get(i);
                Timeslot timeslot = new Timeslot();
                timeslot.setDate(jsonObj.getString("book_date"));
                timeslot.setStartTime(jsonObj.getString("start_time"));
                timeslot.setEndTime(jsonObj.getString("end_time"));
                bookingCalendar.activity.timeslots.add(timeslot);
            }
            // An empty array still yields one option, the choose label; for example, 3 slots give
            // 4 options.
            String[] options = new String[bookingCalendar.activity.timeslots.size()];
            for (Timeslot timeslot : bookingCalendar.activity.timeslots) {
                if (timeslot == null) {
                    options[count] = bookingCalendar.activity.getResources().getString(R.string.choose_timeslot_dropdown_name);
                } else {
                    // Start and end are joined with " - ", for example "10:00 - 11:00" for those
                    // two values.
                    options[count] = timeslot.getStartTime() + " - " + timeslot.getEndTime();
                }
                count++;
            }
            bookingCalendar.activity.timeslotSpinner.setAdapter(new SpinnerRowAdapter(bookingCalendar.activity, bookingCalendar.activity, R.layout.spinner_rows, options));
        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.createAlertDialog(bookingCalendar.activity, bookingCalendar.activity.getResources().getString(R.string.dialog_error),
                    bookingCalendar.activity.getResources().getString(R.string.alert_message_000)).show();
        }
    }
}
