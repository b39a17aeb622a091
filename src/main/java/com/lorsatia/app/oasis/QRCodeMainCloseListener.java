/*
 * Closes the QR code main screen, which holds the scanner view, when its close control is tapped.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class QRCodeMainCloseListener implements View.OnClickListener {
	final QRCodeMainActivity activity;
	
	QRCodeMainCloseListener(QRCodeMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
