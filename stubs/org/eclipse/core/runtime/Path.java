package org.eclipse.core.runtime;

/**
 * Stand-in for the plug-in host's runtime: a path kept as the OS string it was made from.
 */
public class Path implements IPath {
	private final String osString;

	private Path(String osString) {
		this.osString = osString;
	}

	public static IPath fromOSString(String pathString) {
		// Kept as given, unlike Eclipse's Path, which canonicalizes it.
		return new Path(pathString);
	}

	@Override
	public String toOSString() {
		return osString;
	}
}
