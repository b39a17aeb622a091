/*
 * Opens the QR code screen from the admin menu on a tap; the member menu opens the same screen.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

class OpenQrScanAdminListener implements View.OnClickListener {
	final MenuAdminActivity activity;

	OpenQrScanAdminListener(MenuAdminActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, QRCodeMainActivity.class));
	}
}
