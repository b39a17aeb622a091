// Stand-in for Caldroid's CalendarHelper under its readable name.
package com.roomorama.caldroid;

public class CalendarHelper extends i {
}
