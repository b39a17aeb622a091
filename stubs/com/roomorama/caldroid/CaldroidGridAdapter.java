// Stand-in for Caldroid's grid adapter under its readable name.
package com.roomorama.caldroid;

public class CaldroidGridAdapter extends g {
    public CaldroidGridAdapter(a_2 calendar) { super(calendar); }
}
