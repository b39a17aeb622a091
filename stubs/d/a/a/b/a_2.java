// Stand-in for the camera QR scanner library (obfuscated as d.a.a.b): scanner view. There is no camera: pictures
// handed to onFrame are decoded with ZXing while the view is started and scanning.
package d.a.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class a_2 extends FrameLayout {
	private c_2 handler;
	private boolean started, scanning;

	public a_2(Context context) { super(context); }

	public void setResultHandler(c_2 h) { handler = h; }

	// start camera
	public void a() { started = true; scanning = true; }

	// stop camera
	public void b() { started = false; }

	// scan again after a result
	public void startScan(c_2 h) { handler = h; scanning = true; }

	// a camera frame
	public void onFrame(Bitmap picture) {
		if (!started || !scanning || handler == null) return;
		int w = picture.getWidth(), h = picture.getHeight();
		int[] px = new int[w * h];
		picture.getPixels(px, 0, w, 0, 0, w, h);
		Result r;
		try {
			r = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))));
		} catch (ReaderException e) {
			return;
		}
		scanning = false;
		c_2 target = handler;
		new Handler(Looper.getMainLooper()).post(() -> target.a(r));
	}
}
