/*
 * Completes logout when the server replies with success "true": it clears the session, marks the
 * app inactive and restarts at LoginRegistrationActivity in a fresh task. A network error, a false
 * reply and an unparsable reply all show the same alert_message_022 and keep the session. A null
 * reply does nothing.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import org.json.JSONObject;

class LogoutResponseListener implements ResponseCallback {
  final LogoutClickListener parent;
  
  LogoutResponseListener(LogoutClickListener listener) {
    this.parent = listener;
  }
  
  @Override
  public void onError(VolleyError error) {
    DialogHelper.createAlert(parent.activity, parent.activity.getResources().getString(R.string.dialog_error), parent.activity.getResources().getString(R.string.alert_message_022)).show();
  }

  @Override
  public void onSuccess(String result) {
    if (result != null) {
      try {
        JSONObject json = new JSONObject(result);
        if (json.getString("success").equals("true")) {
          // Local state is cleared only after the server confirms, so a refused logout leaves the
          // user signed in.
          SessionManager.getInstance().clearSession();
          MyApplication.getInstance().setActive(false);

          Intent intent = new Intent(parent.activity, LoginRegistrationActivity.class);
          parent.activity.finish();
          // NEW_TASK with CLEAR_TASK drops every activity of the old session from the back stack.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          parent.activity.startActivity(intent);
        } else {
          DialogHelper.createAlert(parent.activity, parent.activity.getResources().getString(R.string.dialog_error), parent.activity.getResources().getString(R.string.alert_message_022)).show();
        }
      } catch (Exception e) {
        DialogHelper.createAlert(parent.activity, parent.activity.getResources().getString(R.string.dialog_error), parent.activity.getResources().getString(R.string.alert_message_022)).show();
      }
    }
  }
}
