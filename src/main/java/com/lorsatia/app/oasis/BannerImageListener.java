/*
 * Receives each banner bitmap downloaded for the landing screen. It wraps the bitmap in a
 * full-size ImageView and adds it as one more page of the landing activity's ViewFlipper, which it
 * resizes to a square as wide as the screen.
 */
package com.lorsatia.app.oasis;

import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class BannerImageListener implements ImageLoader.ImageListener {

    final LandingBannerCallback parent;

    BannerImageListener(final LandingBannerCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(final ImageLoader.ImageContainer response, boolean isImmediate) {
        // Volley's ImageLoader first calls back immediately, with a null bitmap when the image is
        // not cached, and again when the download finishes. The null branch is therefore a normal
        // case and only logs.
        if (response.getBitmap() != null) {
            ImageView imageView = new ImageView(parent.activity.getBaseContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setImageBitmap(response.getBitmap());
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            Display display = parent.activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int screenWidth = point.x;

            ViewGroup.LayoutParams params = parent.activity.viewFlipper.getLayoutParams();
            params.width = screenWidth;
            params.height = screenWidth; // 1 : 1 比例 , 將 height 跟 width 設定的值相同
            parent.activity.viewFlipper.setLayoutParams(params);
            // LandingBannerCallback creates one listener per banner URL, so pages are appended in
            // the order the callbacks arrive, not the order of the server's list.
            parent.activity.viewFlipper.addView(imageView);
        } else {
            Log.d(LandingActivity.TAG, "Download image is null");
        }
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Log.e(LandingActivity.TAG, "Image Load Error: " + error.getMessage());
    }
}
