// Stand-in for Caldroid's listener under its readable names.
package com.roomorama.caldroid;

public abstract class CaldroidListener extends h {
    @Override
    public void a() { onCaldroidViewCreated(); }

    @Override
    public void a(int month, int year) { onChangeMonth(month, year); }

    public void onCaldroidViewCreated() { }

    public void onChangeMonth(int month, int year) { }
}
