package org.eclipse.core.resources.variableresolvers;

import org.eclipse.core.resources.IResource;

/**
 * Resolves the value of the path variables whose name starts with its name.
 */
public abstract class PathVariableResolver {

	/**
	 * @return the names of the variables this resolver offers
	 */
	public abstract String[] getVariableNames(String variable, IResource resource);

	/**
	 * @return the value of the variable for the resource, as a URI string
	 */
	public abstract String getValue(String variable, IResource resource);
}
