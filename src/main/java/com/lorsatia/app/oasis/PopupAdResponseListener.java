/*
 * Shows the splash screen's pop-up advert. The reply gives an image URL and a link. The image is
 * loaded into a PopupWindow laid over the springBoard view; tapping the image opens the link, and
 * the popup's button dismisses it and moves on. The next screen depends on the session: the login
 * screen when there is no user, the inbox for an admin, and the landing screen otherwise. A failed
 * request or a bad reply skips the pop-up and goes straight to that screen.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.session.SessionManager;

import org.json.JSONObject;

class PopupAdResponseListener implements ResponseCallback {
  final SpringBoardActivity activity;
  
  PopupAdResponseListener(SpringBoardActivity setup) {
    this.activity = setup;
  }
  
  @Override
  public void onError(VolleyError error) {
    Intent intent;
    UserProfile user = SessionManager.getInstance().getUser();
    if(user == null) {
      intent = new Intent(this.activity, LoginRegistrationActivity.class);
    } else if(user.isAdmin()){
      intent = new Intent(this.activity, InboxMainActivity.class);
    } else {
      intent = new Intent(this.activity, LandingActivity.class);
    }
    this.activity.finish();
    this.activity.startActivity(intent);
  }

  @Override
  public void onSuccess(String result) {
    try {
      JSONObject raw = new JSONObject(result);
      // Both keys are required; a missing one throws, and the app moves on without the pop-up as on
      // an error.
      String popupImage = raw.getString("popupImage");
      final String link = raw.getString("link");
      
      LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(this.activity);
      View layout = inflater.inflate(R.layout.popup_window, null);
      final View target = layout.findViewById(R.id.popImage);
      
      // With no disk cache and the memory cache skipped, Glide fetches the image anew each time,
      // so a changed advert at the same URL shows at once.
      Glide.with(activity).load(popupImage).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into((ImageView) target);
      
      // The popup takes the springBoard view's current height, which is 0 if that view hasn't been
      // laid out yet.
      PopupWindow pw = new PopupWindow(layout, LayoutParams.MATCH_PARENT, activity.findViewById(R.id.springBoard).getHeight());
      pw.setFocusable(false);
      
      Rect rect = new Rect();
      // The visible frame's top is the height the status bar covers, for example 63 px, so placing
      // the popup at y = 63 keeps it below the bar.
      activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
      int y = rect.top;
      
      // Posting defers the showing of the popup to the view's message queue rather than doing it
      // inside this callback.
      this.activity.findViewById(R.id.springBoard).post(new PopupShowRunnable(this, pw, y));
      
      target.setOnClickListener(new PopupLinkClickListener(this, link));
      
      UserProfile user = SessionManager.getInstance().getUser();
      // The destination is chosen the same way as in onError, so the button leads where a failure
      // would.
      final Intent intent;
      if (user == null) {
        intent = new Intent(this.activity, LoginRegistrationActivity.class);
      } else if (user.isAdmin()) {
        intent = new Intent(this.activity, InboxMainActivity.class);
      } else {
        intent = new Intent(this.activity, LandingActivity.class);
      }
      
      layout.findViewById(R.id.popupButton).setOnClickListener(new PopupButtonClickListener(this, pw, intent));
      
    } catch (Exception e) {
      e.printStackTrace();
      onError(new VolleyError(e));
    }
  }
}
