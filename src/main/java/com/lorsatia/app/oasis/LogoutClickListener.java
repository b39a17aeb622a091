/*
 * Starts logout for the user held by SessionManager, which must not be null. It posts the username
 * to the admin or the user logout endpoint, depending on the account type, and hands the reply to
 * LogoutResponseListener. The local session is cleared only once the server confirms.
 */
package com.lorsatia.app.oasis;

import android.view.View;

import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

class LogoutClickListener implements View.OnClickListener {
  final SettingMainActivity activity;
  
  LogoutClickListener(SettingMainActivity setup) {
    this.activity = setup;
  }
  
  @Override
  public void onClick(View v) {
    UserProfile user = SessionManager.getInstance().getUser();
    
    Map<String, String> params = new HashMap<String, String>();
    params.put("username", user.getUsername());
    
    String url;
    // Admins and other users log out through separate endpoints.
    if (user.isAdmin()) {
      url = "https://cms.example/api/logoutAdmin";
    } else {
      url = "https://cms.example/api/logoutUser";
    }
    
    WebServicesManager.postFormRequest(activity, url, params, new LogoutResponseListener(this));
    
  }
}
