package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: thrown for a registry object that is no longer valid.
 */
public class InvalidRegistryObjectException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
