/*
 * Opens the QR code screen from the member menu on a tap, keeping the menu on the back stack.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenQrScanListener implements View.OnClickListener {
	final MenuActivity activity;

	OpenQrScanListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, QRCodeMainActivity.class));
	}
}
