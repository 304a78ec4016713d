package org.eclipse.core.resources;

/**
 * <p>
 * Project contributors must implement the
 * <code>org.eclipse.core.resources.projectContributors</code> extension.
 * Plug-ins that implement this interface are called whenever a project is
 * opened.
 * </p>
 * 
 */
public interface IProjectContributor {

	/**
	 * Allow to do something on the project that just be opened.
	 * 
	 * @param project project that was opened.
	 */
	public void projectOpened(IProject project);

}
