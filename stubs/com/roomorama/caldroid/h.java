// Stand-in for Caldroid's listener (obfuscated as com.roomorama.caldroid.h).
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class h {
    // onSelectDate
    public abstract void a(Date date, View view);

    // onLongClickDate
    public void b(Date date, View view) { }

    // onChangeMonth, month 1-12
    public void a(int month, int year) { }

    // onCaldroidViewCreated
    public void a() { }
}
