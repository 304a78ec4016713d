package org.eclipse.core.internal.utils;

/**
 * Logging of the plug-in.
 */
public class Policy {

	/**
	 * Writes the throwable to the log, which is standard error.
	 */
	public static void log(Throwable t) {
		// Writes to standard error, which tests capture to check what was logged.
		t.printStackTrace();
	}
}
