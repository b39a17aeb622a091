/*
 * Routes clicks on the custom action bar's back view to the owning activity's back handling.
 */
package com.lorsatia.app.oasis.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final BaseActivity activity;

	BackClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
