// Stand-in for Caldroid's month calendar fragment under its readable name.
package com.roomorama.caldroid;

public class CaldroidFragment extends a_2 {
}
