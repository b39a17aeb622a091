package com.lorsatia.app.oasis.util;

import android.content.DialogInterface;

/**
 * Hands the OK of an action dialog to its ActionCallback.
 */
class ActionDialogListener implements DialogInterface.OnClickListener {

	final ActionCallback callback;

	ActionDialogListener(ActionCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.onDone();
	}
}
