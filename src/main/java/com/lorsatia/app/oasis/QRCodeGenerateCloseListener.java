/*
 * Closes the QR code generation screen when its close control is tapped, with no other state
 * changed.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class QRCodeGenerateCloseListener implements View.OnClickListener {
	final QRCodeGenerateActivity activity;
	
	QRCodeGenerateCloseListener(QRCodeGenerateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
