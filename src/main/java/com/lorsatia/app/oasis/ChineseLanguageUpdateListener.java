/*
 * Logs whether the server accepted the user's change to Chinese. Network errors and unparsable
 * replies only print a stack trace, so a failure here never reaches the user or undoes the local
 * switch.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONObject;

class ChineseLanguageUpdateListener implements ResponseCallback {
  final ChineseLanguageClickListener parent;
  
  ChineseLanguageUpdateListener(ChineseLanguageClickListener listener) {
    this.parent = listener;
  }
  
  @Override
  public void onError(VolleyError error) {
    error.printStackTrace();
  }
  
  @Override
  public void onSuccess(String response) {
    try {
      JSONObject object = new JSONObject(response);
      // A missing "success" key throws and is caught below.
      if(object.getString("success").equals("true")){
        Log.d("SettingLanguageActivity", "Success update language in CMS");
      } else {
        Log.d("SettingLanguageActivity", "Fail update language in CMS");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
