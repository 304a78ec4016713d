package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: a declared extension point.
 */
public interface IExtensionPoint {
	IExtension[] getExtensions();
}
