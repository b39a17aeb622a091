/*
 * Member side menu. It shows the session member's profile picture through Glide and wires each
 * menu row to its own listener. Changing the picture works as follows. openImagePicker opens a
 * system image chooser with request code 1, and onRequestPermissionsResult calls it when
 * permission request 100 is granted. The chosen URI comes back through onActivityResult.
 * uploadProfilePicture then decodes the image, re-encodes it as JPEG until it fits 2048000 bytes,
 * Base64-encodes it, and posts it with the username.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.app.wo.prod.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MenuActivity extends Activity{

    private final String TAG = "MenuActivity";

    /**
     * Read once in onCreate from the session. uploadProfilePicture later uses it for the username.
     */
    UserProfile member;
    View profileImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        findViewById(R.id.closeButton).setOnClickListener(new CloseMenuListener(this));

        member = SessionManager.getInstance().getCurrentMember();

        profileImage = findViewById(R.id.bigHead);
        profileImage.setOnClickListener(new ProfilePicClickListener(this));
        // Both Glide caches are skipped, so the picture is loaded from its source every time the
        // menu opens, never from a cached copy.
        if(member != null && member.getProfilePic() != null) {
            Glide.with(this)
                    .load(member.getProfilePic())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into((ImageView) profileImage);
        }

        //Level 1 Menu
            findViewById(R.id.profile).setOnClickListener(new ProfileOrLoginClickListener(this));
            findViewById(R.id.setting).setOnClickListener(new OpenSettingsListener(this));
            findViewById(R.id.notification).setOnClickListener(new OpenInboxListener(this));
            findViewById(R.id.booking).setOnClickListener(new BookingClickListener(this));
            findViewById(R.id.redemption).setOnClickListener(new RedemptionClickListener(this));
            findViewById(R.id.aboutus).setOnClickListener(new OpenAboutUsListener(this));
            findViewById(R.id.scan).setOnClickListener(new OpenQrScanListener(this));
            findViewById(R.id.enquiry).setOnClickListener(new OpenEnquiryListener(this));

    }

    // Let the user pick an image to upload as profile picture
    final void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // onActivityResult does not look at the request code, so it treats any RESULT_OK result as
        // a picked image.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Only permission request 100 is handled here. The picker opens only when the first
            // permission is granted. A denial, or the empty arrays of a cancelled request, leaves
            // the screen unchanged.
            case 100: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    openImagePicker();

                }
                return;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {

        // A cancelled pick skips the upload. super.onActivityResult is called in both cases.
        if (resultCode == Activity.RESULT_OK) {

            Uri uri;

            uri = resultData.getData();
            Log.e("uri",uri.toString());
            uploadProfilePicture(uri);

        }

        super.onActivityResult(requestCode, resultCode, resultData);
    }


    private void uploadProfilePicture(Uri uri){

        Bitmap bitmap = null;
        try {
            // If reading the image through the content resolver throws an IOException, control
            // jumps to the catch block, which shows alert_message_052 instead of uploading.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The first encoding at quality 100 gives the starting size. If it is already at most
            // 2048000 bytes, the loop is skipped and this encoding is sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            Log.d("ImageDebug", "Selected image size = " + stream.size());

            int quality = 90;

            // Lower the JPEG quality until the image fits the upload limit
            while(stream.size() > 2048000){
                stream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                Log.d("ImageDebug", "Compressed Image size = " + stream.size());
                quality *= 0.9;
            }

            // NO_WRAP keeps the Base64 text on a single line, so the form value contains no line
            // breaks.
            String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);

            Map<String, String> params = new HashMap<>();
            params.put("username", member.getUsername());
            params.put("profilePic", encodedImage);

            WebServicesManager.postFormRequest(
                            this,
                            "http://backend.example/api/updateprofilepic",
                            params, new ProfilePicUploadListener(this)
            );

        } catch (IOException e) {
            e.printStackTrace();
            DialogHelper.createAlertDialog(this, getResources().getString(R.string.dialog_alert),
                    getResources().getString(R.string.alert_message_052)).show();
        }

    }

}
