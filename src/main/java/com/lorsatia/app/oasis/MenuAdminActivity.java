/*
 * Admin side menu. It only wires the close, inbox, settings, QR-code generation and QR scan
 * buttons, and each button gets its own listener built with this activity.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;

import com.app.wo.prod.R;

public class MenuAdminActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_admin);

        findViewById(R.id.closeButton).setOnClickListener(new CloseMenuAdminListener(this));
        findViewById(R.id.notification).setOnClickListener(new OpenInboxAdminListener(this));
        findViewById(R.id.setting).setOnClickListener(new OpenSettingsAdminListener(this));
        findViewById(R.id.qrcode).setOnClickListener(new GenerateQrClickListener(this));
        findViewById(R.id.scan).setOnClickListener(new OpenQrScanAdminListener(this));

    }
}
