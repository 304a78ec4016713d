package org.eclipse.core.internal.resources.projectvariables;

import org.eclipse.core.filesystem.URIUtil;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.variableresolvers.PathVariableResolver;
import org.eclipse.core.runtime.Path;

/**
 * Resolver for the ENV variable. Used as: <code>${ENV-ENV_VAR}</code> to get the
 * <code>ENV_VAR</code> environment variable as value.
 */
public class EnvVariableResolver extends PathVariableResolver {

	/** Name of the variable */
	public static String NAME = "ENV"; //$NON-NLS-1$

	@Override
	public String[] getVariableNames(String variable, IResource resource) {
		return new String[] { NAME };
	}

	@Override
	public String getValue(String variable, IResource resource) {
		// variable should be of the form "ENV-ENV_VAR"
		// let's find the variable name
		int index = variable.indexOf('-');
		// Only the first dash splits the name. "ENV-HOME" looks up HOME and "ENV-A-B" looks up
		// "A-B", while "ENV" or "ENV-" gives an empty string.
		if (index == -1 || index == variable.length() - 1) {
			return new String();
		}
		String env = variable.substring(index + 1);
		String value = System.getenv(env);
		if (value == null) {
			return new String();
		}
		// The value is read as an OS path and returned as an ASCII URI string.
		return URIUtil.toURI(Path.fromOSString(value)).toASCIIString();
	}
}
