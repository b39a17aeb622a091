package com.lorsatia.app.oasis.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the text of an admin's stamp QR code and decrypts it at the scanner, so that only codes
 * made by the app are accepted.
 */
public class QrCodec {

	/**
	 * The same key encrypts and decrypts. Changing it makes every code made before the change
	 * unreadable.
	 */
	private static final SecretKeySpec KEY = new SecretKeySpec("OasisStampQrKey1".getBytes(StandardCharsets.UTF_8), "AES");

	public static String encrypt(String text) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, KEY);
			// NO_WRAP keeps the Base64 on one line, and decrypt reads it with the same flag.
			return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
		} catch (Exception e) {
			// Callers get null instead of an exception when encryption fails.
			return null;
		}
	}

	// Gives null for text that is not one of our codes.
	public static String decrypt(String text) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, KEY);
			// Text that is not Base64, has bad padding or was made with another key throws here.
			return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}
}
