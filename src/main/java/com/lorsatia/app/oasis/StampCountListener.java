/*
 * Dialog button handler that reads the stamp count typed into the dialog's EditText and either
 * refuses it with an alert or opens QRCodeGenerateActivity with that count.
 */
package com.lorsatia.app.oasis;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.util.DialogHelper;

class StampCountListener implements DialogInterface.OnClickListener {
	final GenerateQrClickListener parent;
	final EditText input;

	StampCountListener(GenerateQrClickListener parent, EditText input) {
		this.parent = parent;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String count = input.getText().toString().trim();
		// empty, or no stamps at all
		if (count.matches("0*")) {
			DialogHelper.createAlertDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert),
					parent.activity.getResources().getString(R.string.alert_message_066)).show();
			return;
		}
		Intent intent = new Intent(parent.activity, QRCodeGenerateActivity.class);
		intent.putExtra("NO_OF_STAMP", count);
		parent.activity.startActivity(intent);
	}
}
