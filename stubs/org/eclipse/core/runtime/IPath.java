package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: a file system path.
 */
public interface IPath {
	String toOSString();
}
