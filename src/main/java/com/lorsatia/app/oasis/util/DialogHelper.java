/*
 * Builds alert dialogs with a title, a message and a single OK button. Every variant goes through
 * createAlertDialogWithListener, so all of them share the same non-cancelable behaviour.
 */
package com.lorsatia.app.oasis.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.app.wo.prod.R;

/**
 * Alert dialogs with a title, a message and one OK button.
 */
public class DialogHelper {

	/**
	 * With setCancelable(false), back or an outside touch does not close the dialog, so only OK
	 * closes it. The dialog is created but not shown; the caller must call show().
	 */
	public static AlertDialog createAlertDialogWithListener(Context context, String title, String message,
			DialogInterface.OnClickListener okListener) {
		return new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(context.getResources().getString(R.string.dialog_ok), okListener)
				.create();
	}

	/**
	 * A null listener means OK only dismisses the dialog.
	 */
	public static AlertDialog createAlertDialog(Context context, String title, String message) {
		return createAlertDialogWithListener(context, title, message, null);
	}

	/**
	 * createDialog, createAlert and buildAlertDialog all give the same result as
	 * createAlertDialog.
	 */
	public static AlertDialog createDialog(Context context, String title, String message) {
		return createAlertDialog(context, title, message);
	}

	public static AlertDialog createAlert(Context context, String title, String message) {
		return createAlertDialog(context, title, message);
	}

	public static AlertDialog buildAlertDialog(Context context, String title, String message) {
		return createAlertDialog(context, title, message);
	}

	/**
	 * OK runs callback.onDone and then closes the dialog; nothing runs if the dialog is never
	 * confirmed.
	 */
	public static AlertDialog createActionDialog(Context context, String title, String message, ActionCallback callback) {
		return createAlertDialogWithListener(context, title, message, new ActionDialogListener(callback));
	}
}
