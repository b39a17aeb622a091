// Stand-in for Caldroid's listener.
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {
    public abstract void onSelectDate(Date date, View view);

    /**
     * Never called by this stub, whose date grid listens only for taps; Caldroid calls it on a
     * long press.
     */
    public void onLongClickDate(Date date, View view) { }

    // month 1-12
    public void onChangeMonth(int month, int year) { }

    public void onCaldroidViewCreated() { }
}
