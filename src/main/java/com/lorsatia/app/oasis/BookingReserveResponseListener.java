/*
 * Handles the reply to a timeslot reservation. On success it fills the admin notice template in
 * both English and Chinese from the parent's booking, brand, shop and treatment, posts both copies
 * to the branch admin push endpoint, and shows a local notification in the user's own language. On
 * either outcome it then opens BookingResultActivity with SUCCESS and MESSAGE extras and finishes
 * the confirm screen. Network errors and any exception while parsing or building messages show a
 * generic error alert and leave the user on the confirm screen.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.gcm.NotificationHelper;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

class BookingReserveResponseListener implements ResponseCallback {
  final BookingConfirmClickListener parent;
  
  BookingReserveResponseListener(BookingConfirmClickListener listener) {
    this.parent = listener;
  }
  
  @Override
  public void onError(VolleyError error) {
    error.printStackTrace();
    // A failed request opens no result screen; the user can try again from the confirm screen.
    DialogHelper.createAlert(parent.activity, parent.activity.getResources().getString(R.string.dialog_error), parent.activity.getResources().getString(R.string.alert_message_000)).show(); 
  }

  @Override
  public void onSuccess(String result) {
    
    try {
      JSONObject object = new JSONObject(result);
      
      Intent call = new Intent(parent.activity, BookingResultActivity.class);
      // Both extras are passed as the strings "true" or "false", not as booleans.
      String success = "false";
      String message = "";
      // A missing "success" key throws, which ends in the catch's error alert.
      if(object.getString("success").equals("true")){
        success = "true";
        message = parent.activity.getResources().getString(R.string.alert_message_055);
        // This part we need to push message to branch admin
        Map<String, String> pushMessage = new HashMap<String, String>();
        // The branch is the booking's shop code.
        pushMessage.put("branch_id", parent.booking.getBranch());
        // This part will create 2 push message, depend on locale language of self
        String englishVersion = "";
        String chineseVersion = "";
        // The template for the current locale is read from the activity's own resources. The copy
        // in the other language needs resources built for that locale.
        if(AppPreferences.getPreference("LOCALE_SETTING").equals("en")){
          // English version is self
          englishVersion = parent.activity.getResources().getString(R.string.alert_message_058);
          // We are calling chinese part
          Configuration tempConfig = new Configuration(parent.activity.getResources().getConfiguration());
          Locale locale = new Locale("zh");
          tempConfig.locale = locale;
          DisplayMetrics dm = new DisplayMetrics();
          parent.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
          Resources resources = parent.activity.createConfigurationContext(tempConfig).getResources();
          String chineseTemplate = resources.getString(R.string.alert_message_058);
          
          // The Chinese copy uses the Chinese names and description, the English copy the English ones.
          chineseVersion = chineseTemplate.replace("[BRAND]", parent.brand.getNameZh())
              .replace("[MEMBERID]", parent.booking.getMemberId())
              .replace("[SHOP]", parent.shop.getNameZh())
              .replace("[TREATMENT]", parent.treatment.getDescriptionZh())
              .replace("[DATE]", parent.booking.getDate())
              .replace("[STARTTIME]", parent.booking.getStartTime())
              .replace("[ENDTIME]", parent.booking.getEndTime());
          
          // The same seven placeholders are replaced in both copies; replace does nothing when a
          // placeholder is absent, so a template may omit any of them.
          englishVersion = englishVersion.replace("[BRAND]", parent.brand.getNameEn())
              .replace("[MEMBERID]", parent.booking.getMemberId())
              .replace("[SHOP]", parent.shop.getNameEn())
              .replace("[TREATMENT]", parent.treatment.getDescriptionEn())
              .replace("[DATE]", parent.booking.getDate())
              .replace("[STARTTIME]", parent.booking.getStartTime())
              .replace("[ENDTIME]", parent.booking.getEndTime());
        } else {
          // Chinese version is self
          chineseVersion = parent.activity.getResources().getString(R.string.alert_message_058);
          // We are calling english part
          Configuration tempConfig = new Configuration(parent.activity.getResources().getConfiguration());
          Locale locale = new Locale("en");
          tempConfig.locale = locale;
          DisplayMetrics dm = new DisplayMetrics();
          parent.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
          Resources resources = parent.activity.createConfigurationContext(tempConfig).getResources();
          String englishTemplate = resources.getString(R.string.alert_message_058);
          
          englishVersion = englishTemplate.replace("[BRAND]", parent.brand.getNameEn())
              .replace("[MEMBERID]", parent.booking.getMemberId())
              .replace("[SHOP]", parent.shop.getNameEn())
              .replace("[TREATMENT]", parent.treatment.getDescriptionEn())
              .replace("[DATE]", parent.booking.getDate())
              .replace("[STARTTIME]", parent.booking.getStartTime())
              .replace("[ENDTIME]", parent.booking.getEndTime());
          
          chineseVersion = chineseVersion.replace("[BRAND]", parent.brand.getNameZh())
              .replace("[MEMBERID]", parent.booking.getMemberId())
              .replace("[SHOP]", parent.shop.getNameZh())
              .replace("[TREATMENT]", parent.treatment.getDescriptionZh())
              .replace("[DATE]", parent.booking.getDate())
              .replace("[STARTTIME]", parent.booking.getStartTime())
              .replace("[ENDTIME]", parent.booking.getEndTime());
          
        }
        // The map keeps these strings as they are at this point, so the admin copies still hold
        // the member ID after the local copies below drop it.
        pushMessage.put("message_en", englishVersion);
        pushMessage.put("message_tc", chineseVersion);
        // The language field is fixed at "en_us" whatever the user's locale.
        pushMessage.put("language", "en_us");
        // The reply goes to PushNotifyCallback; the result screen opens without waiting for it.
        WebServicesManager.postFormRequestOptional(parent.activity, "https://cms.example/api/pushAdmin", 
            pushMessage, new PushNotifyCallback(this), false);
        
        // Show a local notification in the current language
        if(AppPreferences.getPreference("LOCALE_SETTING").equals("en")){
          // Using only english message
          englishVersion = englishVersion.replace(", Member ID:" + parent.booking.getMemberId(), "");
          NotificationHelper.showNotification(parent.activity, parent.user.getUsername(), englishVersion);
        } else {
          // Using only chinese message
          chineseVersion = chineseVersion.replace(", 會員ID:" + parent.booking.getMemberId(), "");
          NotificationHelper.showNotification(parent.activity, parent.user.getUsername(), chineseVersion);
        }
      } else {
        success = "false";
        // Failure message comes from the server
        message = object.getString("message");
      }
      
      // On failure, MESSAGE carries the server's own text.
      call.putExtra("SUCCESS", success);
      call.putExtra("MESSAGE", message);
      // Finishing after starting the result screen takes the confirm screen off the back stack.
      parent.activity.startActivity(call);
      parent.activity.finish();
      
    } catch (Exception e){
      // An exception thrown before startActivity skips the navigation, leaving the user on the
      // confirm screen with the error alert.
      e.printStackTrace();
      DialogHelper.createAlert(parent.activity, parent.activity.getResources().getString(R.string.dialog_error), parent.activity.getResources().getString(R.string.alert_message_000)).show(); 
    }
    
  }
}
