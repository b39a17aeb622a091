/*
 * Handles the reply that names the background image. It reads the URL from the JSON key "image"
 * and asks the app's shared ImageLoader to fetch it, handing the bitmap to
 * BackgroundImageLoadListener. A failed request or an unparsable reply is only logged, and the
 * frame then keeps no background.
 */
package com.lorsatia.app.oasis;

import android.util.Log;

import com.lorsatia.app.oasis.base.MyApplication;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.net.ResponseCallback;

class BackgroundImageRequestListener implements ResponseCallback {
  final RegistrationStepTwoActivity activity;
  
  BackgroundImageRequestListener(RegistrationStepTwoActivity act) {
    this.activity = act;
  }
  
  @Override
  public void onError(VolleyError error) {
    Log.d("RegistrationStepTwo", "Fail to download login background image");
  }

  @Override
  public void onSuccess(String result) {
    
    try {
      JSONObject json = new JSONObject(result);
      String imageLogoUrl = json.getString("image");
      if (imageLogoUrl != null) {
        String url = imageLogoUrl.replaceAll("\\\\", "");
        MyApplication.getInstance().getImageLoader().get(url,
            new BackgroundImageLoadListener(this));
      }
    } catch (Exception e) {
      Log.d("RegistrationStepTwo", "Fail to download login background image");
    }
    
  }
}
