package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: one contribution to an extension point.
 */
public interface IExtension {
	/**
	 * Returns the namespace and the id joined by a dot, or null when the extension has no id.
	 */
	String getUniqueIdentifier();

	IConfigurationElement[] getConfigurationElements();
}
