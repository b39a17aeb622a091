// Stand-in for the barcode library (obfuscated as com.google.b): barcode format, named as ZXing's BarcodeFormat.
package com.google.b;

public enum a_2 {
	QR_CODE
}
