package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: argument checks.
 */
public final class Assert {
	public static void isNotNull(Object object) {
		if (object == null) {
			// Eclipse throws AssertionFailedException here instead.
			throw new IllegalArgumentException("null argument"); //$NON-NLS-1$
		}
	}
}
