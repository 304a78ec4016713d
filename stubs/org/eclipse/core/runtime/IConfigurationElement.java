package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: a child element of an extension.
 */
public interface IConfigurationElement {
	String getName();

	/**
	 * Creates the class named by the attribute through its no-argument constructor.
	 */
	Object createExecutableExtension(String propertyName) throws CoreException;
}
