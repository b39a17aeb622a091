/*
 * Runs after a booking cancellation completes. It builds the cancellation message in both English
 * and Chinese from one string resource and fills its placeholders with the booking, brand, shop
 * and treatment held by the cancel screen. Both versions, along with the shop code, are posted to
 * a push endpoint. It then shows a local notification in the current language with the member ID
 * part removed, and closes the cancel screen. Every value is read through controller.parent, so
 * that object's booking, brand, shop and treatment must be set before onDone runs.
 */
package com.lorsatia.app.oasis;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.gcm.NotificationHelper;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.ActionCallback;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class CancelNotifyCallback implements ActionCallback {
	/**
	 * Through its parent field, this gives access to the cancel activity and to the booking data
	 * used in the message.
	 */
	final CancelBookingResponseListener controller;
	
	CancelNotifyCallback(CancelBookingResponseListener controller) {
		this.controller = controller;
	}
	
	@Override
	public void onDone() {
		final Map<String, String> data;
		String messageEn = "";
		String messageZh = "";
		String treatmentEn = "";
		String treatmentZh = "";
		
		// The message is needed in both languages; the one not currently active is read through a Resources object built for the other locale
		if (AppPreferences.getValue("LOCALE_SETTING").equals("en")) {
			messageEn = controller.parent.activity.getResources().getString(R.string.alert_message_070);
			treatmentEn = controller.parent.activity.getResources().getString(R.string.mybooking_main_other_label_name);
			// This is a copy of the current configuration with only the locale changed, so the
			// activity's own resources stay in the active language.
			Configuration conf = new Configuration(controller.parent.activity.getResources().getConfiguration());
			conf.locale = new Locale("zh");
			DisplayMetrics metrics = new DisplayMetrics();
			controller.parent.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// The context created for the copied configuration resolves strings for the Chinese
			// locale, which supplies the second-language texts.
			Resources resources = controller.parent.activity.createConfigurationContext(conf).getResources();
			messageZh = resources.getString(R.string.alert_message_070);
			treatmentZh = resources.getString(R.string.mybooking_main_other_label_name);
		} else {
			messageZh = controller.parent.activity.getResources().getString(R.string.alert_message_070);
			treatmentZh = controller.parent.activity.getResources().getString(R.string.mybooking_main_other_label_name);
			Configuration conf = new Configuration(controller.parent.activity.getResources().getConfiguration());
			conf.locale = new Locale("en");
			DisplayMetrics metrics = new DisplayMetrics();
			controller.parent.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			Resources resources = controller.parent.activity.createConfigurationContext(conf).getResources();
			messageEn = resources.getString(R.string.alert_message_070);
			treatmentEn = resources.getString(R.string.mybooking_main_other_label_name);	
		}
		
		// These are the form fields for the push request, and branch_id is taken from the
		// booking's shop code.
		data = new HashMap<String, String>();
		data.put("branch_id", controller.parent.booking.getShopCode());
		
		// String.replace swaps every occurrence of a placeholder literally, and a placeholder
		// absent from the resource text has no effect.
		messageEn = messageEn.replace("[BRAND]", controller.parent.brand.getNameEn());
		messageEn = messageEn.replace("[MEMBERID]", controller.parent.booking.getMemberId());
		messageEn = messageEn.replace("[SHOP]", controller.parent.shop.getNameEn());
		
		// This follows the same no-treatment rule as the booking list: null, empty, "null" or "--"
		// use the generic other label in this message's language. Any other value uses the
		// treatment object's description, so that treatment must then be non-null.
		if (controller.parent.booking.getTreatmentType() == null) {
			messageEn = messageEn.replace("[TREATMENT]", treatmentEn);
		} else if (controller.parent.booking.getTreatmentType().equals("") || controller.parent.booking.getTreatmentType().equals("null") || controller.parent.booking.getTreatmentType().equals("--")) {
			messageEn = messageEn.replace("[TREATMENT]", treatmentEn);
		} else {	
			messageEn = messageEn.replace("[TREATMENT]", controller.parent.treatment.getDescriptionEn());
		}
	
		// The date and the start and end times are inserted exactly as stored on the booking, with
		// no language-specific formatting.
		messageEn = messageEn.replace("[DATE]", controller.parent.booking.getBookDate());
		messageEn = messageEn.replace("[STARTTIME]", controller.parent.booking.getStartTime());
		messageEn = messageEn.replace("[ENDTIME]", controller.parent.booking.getEndTime());
		
		messageZh = messageZh.replace("[BRAND]", controller.parent.brand.getNameZh());
		messageZh = messageZh.replace("[MEMBERID]", controller.parent.booking.getMemberId());
		messageZh = messageZh.replace("[SHOP]", controller.parent.shop.getNameZh());
		
		if (controller.parent.booking.getTreatmentType() == null) {
			messageZh = messageZh.replace("[TREATMENT]", treatmentZh);
		} else if (controller.parent.booking.getTreatmentType().equals("") || controller.parent.booking.getTreatmentType().equals("null") || controller.parent.booking.getTreatmentType().equals("--")) {
			messageZh = messageZh.replace("[TREATMENT]", treatmentZh);
		} else {
			messageZh = messageZh.replace("[TREATMENT]", controller.parent.treatment.getDescriptionZh());
		}
		
		messageZh = messageZh.replace("[DATE]", controller.parent.booking.getBookDate());
		messageZh = messageZh.replace("[STARTTIME]", controller.parent.booking.getStartTime());
		messageZh = messageZh.replace("[ENDTIME]", controller.parent.booking.getEndTime());

		data.put("message_en", messageEn);
		data.put("message_tc", messageZh);
		// Both message variants go out in one request, while the language field stays fixed at
		// en_us.
		data.put("language", "en_us");
		// The reply is handled by PushResponseListener, which only logs success or failure.
		WebServicesManager.postFormRequestOptional(controller.parent.activity, "https://api.booking-host.example/api/pushAdmin", data, new PushResponseListener(this), false);
		
		// This is the signed-in user's profile from the session, and its username is passed to
		// showNotification alongside the message.
		final UserProfile user = SessionManager.getInstance().getUserProfile();
		
		// The local notification omits the member ID part of the message
		if (AppPreferences.getValue("LOCALE_SETTING").equals("en")) {
			// The removal matches the exact text ", Member ID:" followed by the ID; if the
			// resource text differs in spacing or wording, the member ID stays in the message.
			messageEn = messageEn.replace(", Member ID:" + controller.parent.booking.getMemberId(), "");
			NotificationHelper.showNotification(controller.parent.activity, user.getUsername(), messageEn);
		} else {
			// The Chinese text is stripped the same way, using its own label and comma in front of
			// the ID.
			messageZh = messageZh.replace(", 會員ID:" + controller.parent.booking.getMemberId(), "");
			NotificationHelper.showNotification(controller.parent.activity, user.getUsername(), messageZh);
		}
		
		// The cancel screen is closed after the push request is sent and the notification is
		// shown.
		controller.parent.activity.finish();
	}
}
