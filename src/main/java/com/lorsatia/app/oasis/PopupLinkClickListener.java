/*
 * Opens the advert's link in whichever app handles ACTION_VIEW for that URI; the pop-up and the
 * splash screen stay as they are.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PopupLinkClickListener implements View.OnClickListener {
  final PopupAdResponseListener parent;
  final String url;
  
  PopupLinkClickListener(PopupAdResponseListener listener, String uri) {
    this.parent = listener;
    this.url = uri;
  }
  
  @Override
  public void onClick(View v) {
    Uri uri = Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // If no app handles the URI, startActivity throws ActivityNotFoundException.
    parent.activity.startActivity(intent);
  }
}
