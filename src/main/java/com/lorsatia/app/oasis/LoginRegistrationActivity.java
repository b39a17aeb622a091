/*
 * Start screen that offers login, registration, skipping login and Facebook login. onCreate starts
 * the Facebook SDK and its app-event logging. It then creates a CallbackManager and registers
 * FacebookLoginCallback with the Facebook LoginManager through it. onActivityResult passes every
 * result to that manager, which is how the Facebook login outcome reaches the registered callback.
 * setupLanguage saves English on first launch and hands the saved language and the session member
 * to the language toggle. The background image is then requested from the backend.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

import com.app.wo.prod.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LoginRegistrationActivity extends Activity{

    static String TAG = "LoginRegistrationActivity";
    /**
     * Reset to an empty UserProfile in onCreate. setupLanguage uses its own local variable of the
     * same name, taken from the session, so this field is not what the language toggle receives.
     */
    UserProfile member = null;

    CallbackManager callbackManager;
    AccessToken accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_registration);

        member = new UserProfile();

        //Facebook init
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        //Level 1 Widget
        findViewById(R.id.login).setOnClickListener(new GoToLoginClickListener(this));
        findViewById(R.id.register).setOnClickListener(new GoToRegistrationClickListener(this));
        findViewById(R.id.skip).setOnClickListener(new SkipLoginClickListener(this));

        // The callback manager must exist before it is registered below and before any activity
        // result arrives, because onActivityResult calls it directly.
        callbackManager = CallbackManager.Factory.create();
        ((Button)findViewById(R.id.loginFb)).setOnClickListener(new FacebookLoginClickListener(this));

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));

        setupLanguage();

        loadBackgroundImage();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook login screen's result would never reach
        // FacebookLoginCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void setupLanguage(){

        // An empty preference means no language has been chosen yet. In that case the code sets
        // both the JVM default locale and this context's resource configuration to "en", then
        // saves "en". Because the value is saved, the block runs only on the first launch.
        if(AppPreferences.getString("LOCALE_SETTING").equals("")){

            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            AppPreferences.putString("LOCALE_SETTING", "en");

        }

        // The preference is read after the first-launch block, so it is never empty at this point.
        String language = AppPreferences.getString("LOCALE_SETTING");
        UserProfile member = SessionManager.getInstance().getCurrentMember();
        findViewById(R.id.loginLang).setOnClickListener(new LanguageToggleListener(this, language, member));

    }

    private void loadBackgroundImage(){

        MyApplication.getInstance().getFilesDir();

        Map<String, String> params = new HashMap<>();
        params.put("type","LOGIN");

        // This is the same "LOGIN" background request as the login form, but
        // LoginBackgroundListener handles the reply.
        WebServicesManager.postFormRequest(this, "http://backend.example/api/getBackgroundImage", params, new LoginBackgroundListener(this));

    }

}
