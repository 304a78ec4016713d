package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: told of extensions added to and removed from the
 * registry.
 */
public interface IRegistryEventListener {
	void added(IExtension[] extensions);

	void removed(IExtension[] extensions);

	void added(IExtensionPoint[] extensionPoints);

	void removed(IExtensionPoint[] extensionPoints);
}
