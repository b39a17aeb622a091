// Stand-in for the barcode library (obfuscated as com.google.b): error while writing a barcode.
package com.google.b;

public class v extends Exception {
	public v(Throwable cause) { super(cause); }
}
