/*
 * Sets the month title of the booking calendar. It builds a Calendar on day one of the displayed
 * month, then formats it with the Chinese month format when the LOCALE_SETTING preference is "zh",
 * or the default month format otherwise, and upper-cases the result.
 */
package com.lorsatia.app.oasis.fragment;

import android.widget.TextView;

import com.roomorama.caldroid.CaldroidFragment;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.Calendar;

public class BookingCaldroidFragment extends CaldroidFragment {
    private static String TAG = "MyCaldroidFragment";

    @Override
    protected void refreshMonthTitleTextView() {
        Calendar calendar = Calendar.getInstance();
        // Caldroid's getMonth() is 1-based and Calendar months are 0-based, so 1 is subtracted.
        // For example, 3 becomes Calendar.MARCH.
        calendar.set(getYear(), getMonth() - 1, 1);
        TextView textView = getMonthTitleTextView();

        if (AppPreferences.getString("LOCALE_SETTING").equals("zh"))
            textView.setText(MasterData.monthChineseFormat.format(calendar.getTime()).toUpperCase());

        else
            textView.setText(MasterData.monthFormat.format(calendar.getTime()).toUpperCase());
    }
}
