/*
 * Extends DatePicker with only its two standard constructors, adding no behaviour of its own.
 */
package com.lorsatia.app.oasis.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/**
 * The birthday picker of registration step four.
 */
public class CustomDatePicker extends DatePicker {

	public CustomDatePicker(Context context) {
		super(context);
	}

	/**
	 * This (Context, AttributeSet) constructor is the one Android uses when the view is inflated
	 * from a layout XML file.
	 */
	public CustomDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
