/*
 * Shows a dialog holding a digits-only text field. Its OK button hands that field to
 * StampCountListener, which reads the typed count when the button is pressed.
 */
package com.lorsatia.app.oasis;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.app.wo.prod.R;

// Asks the admin for the number of stamps that the QR code gives.
class GenerateQrClickListener implements View.OnClickListener {
	final MenuAdminActivity activity;

	GenerateQrClickListener(MenuAdminActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EditText input = new EditText(activity);
		// TYPE_CLASS_NUMBER limits the keyboard to digits, but an empty field can still reach the
		// listener.
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		new AlertDialog.Builder(activity)
				.setTitle(activity.getResources().getString(R.string.alert_message_065))
				.setView(input)
				.setPositiveButton(activity.getResources().getString(R.string.dialog_ok), new StampCountListener(this, input))
				.create().show();
	}
}
