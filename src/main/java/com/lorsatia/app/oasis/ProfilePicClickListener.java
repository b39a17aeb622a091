/*
 * Starts a profile picture change from the menu. A guest is sent to login. A member without
 * storage read permission is asked for it. The image picker opens only once that permission is
 * granted.
 */
package com.lorsatia.app.oasis;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

class ProfilePicClickListener implements View.OnClickListener {
	final MenuActivity activity;

	ProfilePicClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.member == null) {
			// a guest has no picture to change: go to login / registration
			Intent intent = new Intent(activity, LoginRegistrationActivity.class);
			// Finishing the menu first keeps it off the back stack behind login.
			activity.finish();
			activity.startActivity(intent);
		} else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// the answer comes back in MenuActivity.onRequestPermissionsResult
			activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
		} else {
			activity.openImagePicker();
		}
	}
}
