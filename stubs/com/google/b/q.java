// Stand-in for the barcode library (obfuscated as com.google.b): a scan result, handed on to ZXing's Result.
package com.google.b;

import com.google.zxing.Result;

public class q {
	private final Result result;

	public q(Result result) { this.result = result; }

	public String a() { return result.getText(); }
	public a_2 d() { return a_2.valueOf(result.getBarcodeFormat().name()); }
}
