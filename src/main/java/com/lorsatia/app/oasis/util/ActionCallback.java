package com.lorsatia.app.oasis.util;

/**
 * Called when the user confirms a dialog made by DialogHelper.createActionDialog.
 */
public interface ActionCallback {
	/**
	 * Runs only when OK is pressed, since these dialogs cannot be cancelled.
	 */
	void onDone();
}
