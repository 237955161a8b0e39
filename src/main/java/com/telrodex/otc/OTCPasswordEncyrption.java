/*
 * Command-line tool that Base64-encodes or decodes one password and prints the result. The first
 * argument picks the mode, compared case-insensitively, and the second is passed to one of the two
 * static helpers.
 */
package com.telrodex.otc;

import java.nio.charset.Charset;
import java.util.Base64;

public class OTCPasswordEncyrption {

	public static void main(String[] args) throws Exception {

		String type = null;
		String password = null;

		if (args.length == 0) {
			System.out.println("You didn't enter command properly. Enter as below:\n");
			System.out.println("Example for Encryption: java -jar OTCPasswordEncryption-0.0.1.jar Encryption EncryptMe");
			System.out.println("Example for Decryption: java -jar OTCPasswordEncryption-0.0.1.jar Decryption EncryptedPassword");
			System.exit(0);
		} else if (args.length == 2) {

			type = args[0];
			password = args[1];
		}

		// With any argument count other than zero or two, type stays null, so the usage branch
		// below runs and exits with status 0.
		if (type != null && type.equalsIgnoreCase("Encryption")) {
			String encryptedPassword = base64Encode(password);
			System.out.println("Encrypted Password: " + encryptedPassword);
		} else if (type != null && type.equalsIgnoreCase("Decryption")) {
			String decryptedPassword = base64Decode(password);
			System.out.println("Decrypted Password: " + decryptedPassword);
		} else {
			System.out.println("You didn't enter command properly. Enter as below:\n");
			System.out.println("Example for Encryption: java -jar OTCPasswordEncryption-0.0.1.jar Encryption EncryptMe");
			System.out.println("Example for Decryption: java -jar OTCPasswordEncryption-0.0.1.jar Decryption EncryptedPassword");
			System.exit(0);
		}
	}

	public static String base64Encode(String token) {
		// Encodes the bytes of the platform default charset; for example "abc" gives "YWJj".
		return Base64.getEncoder().encodeToString(token.getBytes());
	}

	/**
	 * Throws IllegalArgumentException when the token is not valid Base64; "YWJj" decodes back to
	 * "abc".
	 */
	public static String base64Decode(String token) {
		// decode data
		byte[] decodedBytes = Base64.getDecoder().decode(token.getBytes());
		return new String(decodedBytes, Charset.forName("UTF-8"));
	}
}
