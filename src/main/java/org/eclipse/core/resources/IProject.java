package org.eclipse.core.resources;

import java.net.URI;

/**
 * A project of the workspace.
 */
public interface IProject extends IResource {

	/**
	 * @return the location of the project, or <code>null</code> when it has none
	 */
	URI getLocationURI();

	/**
	 * @return <code>true</code> if the project exists and is open
	 */
	boolean isAccessible();

	/**
	 * @return the manager of the path variables of this project
	 */
	IPathVariableManager getPathVariableManager();
}
