/*
 * Shares the user's invitation code, with three outcomes. A non-admin user gets "Invitation Code:
 * " plus the code copied to the clipboard, a long toast, and a share chooser with the same text.
 * An admin sees alert_message_051. A null user sees alert_message_023.
 */
package com.lorsatia.app.oasis;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.util.DialogHelper;

class ReferralShareListener implements View.OnClickListener {
	
	final ReferralMainActivity activity;
	final UserProfile appUser;
	
	ReferralShareListener(ReferralMainActivity activity, UserProfile appUser) {
		this.activity = activity;
		this.appUser = appUser;
	}
	
	@Override
	public void onClick(View v) {
		if (appUser != null && !appUser.isAdmin()) {
			// fromHtml renders any tags or entities to plain text, and trim drops edge whitespace,
			// so the clipboard and the share intent get the same string.
			String html = Html.fromHtml("Invitation Code: " + appUser.getInvitationCode()).toString().trim();

			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("Shared content", html);
			clipboard.setPrimaryClip(clip);
			
			Toast txt2=Toast.makeText(activity,"內容已複製至剪貼簿",Toast.LENGTH_LONG);
			txt2.show();
			
			// The plain-text ACTION_SEND goes through a chooser, so the user picks the target app
			// each time.
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, html);
			activity.startActivity(Intent.createChooser(sendIntent,"Share via..."));
			
		} else if (appUser != null && appUser.isAdmin()) {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_051)).show();
		} else {
			DialogHelper.createAlertDialog(activity, activity.getResources().getString(R.string.dialog_alert), 
					activity.getResources().getString(R.string.alert_message_023)).show();
		}
	}
}
