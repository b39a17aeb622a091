/*
 * When a button on the QR code screen's dialog is pressed, the scanner is restarted with the
 * activity passed to startScan.
 */
package com.lorsatia.app.oasis;

import android.content.DialogInterface;

class QRCodeDialogListener implements DialogInterface.OnClickListener {
	final QRCodeMainActivity activity;
	
	QRCodeDialogListener(QRCodeMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.scannerView.startScan(activity);
	}
}
