// Stand-in for the camera QR scanner view, not the real library. There is no camera: pictures
// handed to onFrame are decoded with ZXing while the view is started and scanning.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class ZXingScannerView extends FrameLayout {
	private ResultHandler handler;
	private boolean started, scanning;

	public ZXingScannerView(Context context) { super(context); }

	public void setResultHandler(ResultHandler h) { handler = h; }

	public void startCamera() { started = true; scanning = true; }

	public void stopCamera() { started = false; }

	// scan again after a result
	public void startScan(ResultHandler h) { handler = h; scanning = true; }

	// a camera frame
	public void onFrame(Bitmap picture) {
		if (!started || !scanning || handler == null) return;
		int w = picture.getWidth(), h = picture.getHeight();
		int[] px = new int[w * h];
		picture.getPixels(px, 0, w, 0, 0, w, h);
		Result r;
		try {
			// Only QR codes are read here, while the real view accepts every ZXing format unless
			// setFormats narrows it.
			r = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))));
		} catch (ReaderException e) {
			return;
		}
		scanning = false;
		ResultHandler target = handler;
		new Handler(Looper.getMainLooper()).post(() -> target.handleResult(r));
	}

	// receives scan results
	public interface ResultHandler {
		void handleResult(Result result);
	}
}
