/*
 * Shows a QR code that a member's scanner can read to earn stamps. The member's branch id and the
 * stamp count from the "NO_OF_STAMP" extra are put into a small JSON object, which is encrypted
 * with QrCodec. The encrypted text is drawn as a QR bitmap sized to three quarters of the shorter
 * screen side. QRCodeMainActivity decrypts the same text and reads the branchId and quantity keys.
 */
package com.lorsatia.app.oasis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.wo.prod.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.util.QrBitmapGenerator;
import com.lorsatia.app.oasis.util.QrCodec;

public class QRCodeGenerateActivity extends BaseActivity {

    private static String TAG = "QRCodeGenerateActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_generate);
        findViewById(R.id.closeButton).setOnClickListener(new QRCodeGenerateCloseListener(this));

        UserProfile member = SessionManager.getInstance().getCurrentMember();
        String input = getIntent().getExtras().getString("NO_OF_STAMP");
        // The JSON is built by string concatenation, with both values written as strings. Branch
        // "B1" and input "3" give {"branchId":"B1","quantity":"3"}.
        String json = "{" + "\"branchId" + "\"" + ":" + "\"" + member.getBranchId() + "\"" + ",\"quantity" + "\"" + ":" + "\"" + input + "\"" + "}";

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        int width = point.x;
        int height = point.y;
        // Using the shorter side keeps the square code inside the screen in either orientation.
        // For example, 1080×1920 gives 1080, then 1080 * 3 / 4 = 810 pixels.
        int dimension = width < height ? width : height;
        dimension = dimension * 3 / 4 ;

        // The QR code carries the encrypted text, never the plain JSON.
        String encryptedJsonString = QrCodec.encrypt(json);

        QrBitmapGenerator qrImageGenerator = new QrBitmapGenerator(encryptedJsonString, null, "TEXT_TYPE",
                BarcodeFormat.QR_CODE.toString(), dimension);

        try {
            Bitmap bitmap = qrImageGenerator.generateBitmap();
            ((ImageView)findViewById(R.id.qrcode)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            // If generation fails, the error is only logged and the ImageView stays empty.
            Log.d(TAG, "Fail to generate QR Code, "+e.getMessage());
        }

    }

}
