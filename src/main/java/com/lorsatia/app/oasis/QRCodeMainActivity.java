/*
 * Camera scanner that turns a scanned QR code into earned stamps. The scanner view is added in
 * onCreate. Its camera starts in onResume, with this activity as the result handler, and stops in
 * onPause. For each scan, handleResult plays a tone and then branches on the session member. With
 * no member it shows alert_message_023, and for an admin it shows alert_message_051. For any other
 * member it decrypts the code and posts branchId and quantity to the earnStamp service. A decrypt
 * or JSON failure shows alert_message_035.
 */
package com.lorsatia.app.oasis;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.app.wo.prod.R;
import com.google.zxing.Result;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.QrCodec;

import java.util.HashMap;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import org.json.JSONObject;

public class QRCodeMainActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    private final String TAG = "QRCodeMainActivity";
    /**
     * A single dialog is reused for every outcome, and only its title changes. Because it is not
     * cancelable, it can be closed only through its Yes button, which QRCodeDialogListener
     * handles.
     */
    AlertDialog dialog;
    ZXingScannerView scannerView;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        setContentView(R.layout.activity_qrcode_main);
        getActionBar().hide();
        findViewById(R.id.closeButton).setOnClickListener(new QRCodeMainCloseListener(this));

        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        scannerView = new ZXingScannerView(this);
        contentFrame.addView(scannerView);

        dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new QRCodeDialogListener(this)
                )
                .create();

    }

    @Override
    public void onResume() {
        super.onResume();
        //Open QR Code Scanner for reading the QR Code
        scannerView.setResultHandler(this);
        scannerView.startCamera(); // Start camera

    }

    @Override
    public void onPause() {
        super.onPause();

        //Pause QR Code Scanner
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.v(TAG, rawResult.getText()); // Prints scan results
        Log.v(TAG, rawResult.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)
        // A new ToneGenerator is created for each scan and plays a 200 ms guard tone on the alarm
        // stream at maximum volume.
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);

        //QR Code Scan Successfully

        //Get Current User Login Object
        SessionManager sm = SessionManager.getInstance();
        UserProfile member = sm.getCurrentMember();

        if(member == null){

            dialog.setTitle(getResources().getString(R.string.alert_message_023));
            dialog.show();

        } else {

            if(member.isAdmin()){

                dialog.setTitle(getResources().getString(R.string.alert_message_051));
                dialog.show();

            } else {

                try{

                    String dec = QrCodec.decrypt(rawResult.getText());

                    // A null result from decrypt leads to the same alert_message_035 as an
                    // exception.
                    if(dec!=null){

                        JSONObject trialObject = new JSONObject(dec);

                        // getString throws JSONException when a key is missing, and the catch
                        // below turns that into alert_message_035.
                        String branchId = trialObject.getString("branchId");
                        String quantity = trialObject.getString("quantity");

                        //Add Mobile Points
                        Map<String, String> params = new HashMap<>();
                        params.put("username", member.getUsername());
                        params.put("amount", quantity);
                        // The remark records the source branch, for example "branch id: B1". The
                        // quantity is sent as the amount.
                        params.put("remark", "branch id: "+branchId);

                        // RedemptionSubmitListener also receives the quantity, apart from the
                        // request parameters.
                        WebServicesManager.postFormRequest(this, "https://backend.example/api/earnStamp", params, new RedemptionSubmitListener(this, quantity));

                    } else {

                        dialog.setTitle(getResources().getString(R.string.alert_message_035));
                        dialog.show();
                    }

                }catch(Exception e){

                    e.printStackTrace();
                    dialog.setTitle(getResources().getString(R.string.alert_message_035));
                    dialog.show();
                }

            }

        }
    }



}
