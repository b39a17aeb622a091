/*
 * Handles the landing screen's banner list reply. Each entry of the rotate_image array is
 * requested through the shared Volley ImageLoader, and BannerImageListener adds each loaded image
 * to the activity's ViewFlipper. When the request fails for lack of a connection, a bundled
 * placeholder image becomes a page sized like the banners and flipping stops.
 */
package com.lorsatia.app.oasis;

import android.graphics.Point;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class LandingBannerCallback implements ResponseCallback {

    final LandingActivity activity;

    LandingBannerCallback(final LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String response) {
        if (response != null) {
            try {
                JSONObject jObject = new JSONObject(response);
                if (jObject != null) {
                    JSONArray jsonArray = jObject.getJSONArray("rotate_image");
                    // Each entry must be a JSON object with an image field. A bad entry throws and
                    // ends the loop, so banners already requested still load but later ones are
                    // skipped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject o = (JSONObject) jsonArray.get(i);
                        MyApplication.getInstance().getImageLoader().get(o.getString("image"),
                                new BannerImageListener(this));
                    }
                    // 若 返回的Banner 的數量只有1, 就無需做 ViewFlipper 自動轉換不同影像的動作
                    if (jsonArray.length() == 1) {
                        activity.viewFlipper.stopFlipping();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(final VolleyError error) {
        // Only NoConnectionError is handled. Timeouts, server errors and other failures leave the
        // flipper unchanged.
        if (error instanceof NoConnectionError) {
            ImageView noConn = new ImageView(activity.getBaseContext());
            noConn.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            noConn.setImageResource(R.drawable.no_internect_access);
            noConn.setAdjustViewBounds(false);
            noConn.setScaleType(ImageView.ScaleType.FIT_XY);

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int screenWidth = point.x;

            // Screen width by screen width matches the square size that BannerImageListener uses;
            // for example, a 1080-pixel-wide display gives 1080 by 1080.
            ViewGroup.LayoutParams params = activity.viewFlipper.getLayoutParams();
            params.width = screenWidth;
            params.height = screenWidth;
            activity.viewFlipper.setLayoutParams(params);
            activity.viewFlipper.addView(noConn);
            // With a single placeholder page, flipping has nothing to cycle through, so it is
            // stopped.
            activity.viewFlipper.stopFlipping();
        }
    }
}
