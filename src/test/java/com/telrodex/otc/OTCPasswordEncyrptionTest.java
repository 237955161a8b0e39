/*
 * Runs the command-line password tool's main method and checks its printed encryption and
 * decryption results against fixed strings. It also launches the tool in a separate JVM to check
 * its exit code and usage text.
 */
package com.telrodex.otc;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;

import org.junit.Test;

public class OTCPasswordEncyrptionTest {

	/**
	 * Swaps System.out for an in-memory buffer and restores it in finally, so a throwing main
	 * cannot leave later tests printing into the buffer.
	 */
	private String run(String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(out));
		try {
			OTCPasswordEncyrption.main(args);
		} finally {
			System.setOut(original);
		}
		return out.toString().trim();
	}

	@Test
	public void encryption() throws Exception {
		assertEquals("Encrypted Password: RW5jcnlwdE1l", run("encryption", "EncryptMe"));
	}

	@Test
	public void decryption() throws Exception {
		// Uses the same plaintext and ciphertext pair as the encryption test, so together the two
		// tests check a round trip.
		assertEquals("Decrypted Password: EncryptMe", run("Decryption", "RW5jcnlwdE1l"));
	}

	@Test
	public void usageExitsZero() throws Exception {
		// A child JVM with the same java binary and classpath is used because a System.exit inside
		// main would end the test runner itself. Passing a mode word with no password should make
		// the tool print its usage text.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), OTCPasswordEncyrption.class.getName(), "Decryption")
				.redirectErrorStream(true).start();
		// The "\\A" delimiter reads the whole merged output as one token. Reading it before
		// waitFor keeps the child from blocking on a full pipe.
		String output = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
		assertEquals(0, process.waitFor());
		assertTrue(output.contains("Example for Encryption: java -jar OTCPasswordEncryption-0.0.1.jar Encryption"));
	}
}
