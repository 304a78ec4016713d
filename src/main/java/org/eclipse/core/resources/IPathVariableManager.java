package org.eclipse.core.resources;

import java.net.URI;

import org.eclipse.core.runtime.CoreException;

/**
 * Resolves the path variables of a project.
 */
public interface IPathVariableManager {

	/**
	 * @param name a variable name such as <code>PROJECT_LOC</code> or <code>ENV-HOME</code>
	 * @return the value of the variable, or <code>null</code> when no resolver knows it
	 */
	URI getURIValue(String name);

	/**
	 * Expresses a location through a variable.
	 * 
	 * @param location     the location to convert
	 * @param force        whether a location outside the variable's value is reached through
	 *                     <code>..</code> segments
	 * @param variableHint the name of the variable to use
	 * @return the location relative to the variable, or the location itself
	 * @throws CoreException if the location cannot be converted
	 */
	URI convertToRelative(URI location, boolean force, String variableHint) throws CoreException;
}
