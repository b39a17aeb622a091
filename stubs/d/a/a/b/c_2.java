// Stand-in for the camera QR scanner library (obfuscated as d.a.a.b): receives scan results.
package d.a.a.b;

import com.google.zxing.Result;

public interface c_2 {
	void a(Result result);
}
