/*
 * Handles the timeslot response requested by BookingCalendarListener. It appends a null
 * placeholder and then one Timeslot per array entry to the fragment's timeslotItems, and builds a
 * matching label array for a new SpinnerRowAdapter on the timeslot spinner. Any parse or view
 * failure is printed and reported with an error dialog.
 */
package com.lorsatia.app.oasis.fragment;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.Timeslot;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONArray;
import org.json.JSONObject;

class TimeslotResponseHandler implements ResponseCallback {

    final BookingCalendarListener owner;

    TimeslotResponseHandler(BookingCalendarListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);

            // The null entry at index 0 lines up with the prompt row, so spinner position i maps
            // directly to timeslotItems.get(i). BookingSubmitListener treats position 0 as
            // unchosen.
            owner.fragment.timeslotItems.add(null);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                Timeslot timeslot = new Timeslot();
                timeslot.setDate(jsonObject.getString("book_date"));
                timeslot.setStartTime(jsonObject.getString("start_time"));
                timeslot.setEndTime(jsonObject.getString("end_time"));
                owner.fragment.timeslotItems.add(timeslot);
            }

            // Labels are built from the whole list in order. For two slots, the list is [null, a,
            // b] and the labels are the prompt text, then each slot as "start - end".
            String[] originalObjects = new String[owner.fragment.timeslotItems.size()];
            int i = 0;
            for (Timeslot timeslot : owner.fragment.timeslotItems) {
                if (timeslot == null)
                    originalObjects[i] = owner.fragment.getResources().getString(R.string.choose_timeslot_dropdown_name);
                else
                    originalObjects[i] = timeslot.getStartTime() + " - " + timeslot.getEndTime();

                i++;
            }

            owner.fragment.timeslotSpinner.setAdapter(new SpinnerRowAdapter(owner.fragment, owner.fragment.getActivity(), R.layout.spinner_rows, originalObjects));
        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.createAlertDialog(owner.fragment.getActivity(), owner.fragment.getResources().getString(R.string.dialog_error),
                    owner.fragment.getResources().getString(R.string.alert_message_000)).show();
        }
    }
}
