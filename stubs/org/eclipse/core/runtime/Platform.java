package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: gives the one extension registry of this process.
 */
public final class Platform {
	private static final ExtensionRegistry registry = new ExtensionRegistry();

	public static ExtensionRegistry getExtensionRegistry() {
		return registry;
	}
}
