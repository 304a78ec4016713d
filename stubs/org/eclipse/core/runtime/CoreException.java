package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: a checked failure of the runtime or of a plug-in.
 */
public class CoreException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Eclipse's CoreException takes an IStatus instead.
	 */
	public CoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
