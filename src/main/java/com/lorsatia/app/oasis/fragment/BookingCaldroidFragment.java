package com.lorsatia.app.oasis.fragment;

import android.widget.TextView;

import com.roomorama.caldroid.CaldroidFragment;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.Calendar;

public class BookingCaldroidFragment extends CaldroidFragment {
    private static String TAG = "MyCaldroidFragment";

    @Override
    protected void ab() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(O(), N() - 1, 1);
        TextView textView = S();

        if (AppPreferences.getString("LOCALE_SETTING").equals("zh"))
            textView.setText(MasterData.monthChineseFormat.format(calendar.getTime()).toUpperCase());

        else
            textView.setText(MasterData.monthFormat.format(calendar.getTime()).toUpperCase());
    }
}
