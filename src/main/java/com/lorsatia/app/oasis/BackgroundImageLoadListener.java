/*
 * Receives the result of an image download and, when a bitmap arrives, sets it as a faint
 * background on the registrationTwoFrame layout of the parent's activity; a missing bitmap or a
 * load error is only logged.
 */
package com.lorsatia.app.oasis;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.VolleyError;
import com.app.wo.prod.R;

class BackgroundImageLoadListener implements ImageLoader.ImageListener {
  /**
   * Gives access to the activity whose frame receives the background.
   */
  final BackgroundImageRequestListener parent;
  
  BackgroundImageLoadListener(BackgroundImageRequestListener listener) {
    this.parent = listener;
  }
  
  @Override
  public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
    // Volley's ImageLoader can call this with a null bitmap, such as the immediate call made
    // before a download finishes; that case only logs.
    if(response.getBitmap() != null){
      BitmapDrawable image = new BitmapDrawable(response.getBitmap());
      // Alpha runs from 0 to 255, so 30 leaves the picture about 12% opaque (30 / 255 ≈ 0.12).
      image.setAlpha(30);
      ((FrameLayout)parent.activity.findViewById(R.id.registrationTwoFrame)).setBackgroundDrawable(image);
    } else {
      Log.d("RegistrationStepTwo", "Download image is null");
    }
    
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("RegistrationStepTwo", "Image Load Error: " + error.getMessage());
  }
}
