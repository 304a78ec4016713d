package org.eclipse.core.filesystem;

import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.core.runtime.IPath;

/**
 * Stand-in for the plug-in host's file system: turns an absolute path into a file URI.
 */
public final class URIUtil {
	public static URI toURI(IPath path) {
		try {
			// Null throws here; Eclipse returns null.
			return new URI("file", null, path.toOSString(), null); //$NON-NLS-1$
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
