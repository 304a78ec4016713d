package org.eclipse.core.resources;

/**
 * A resource of the workspace.
 */
public interface IResource {

	/**
	 * @return the name of this resource
	 */
	String getName();

	/**
	 * @return the project that holds this resource
	 */
	IProject getProject();
}
