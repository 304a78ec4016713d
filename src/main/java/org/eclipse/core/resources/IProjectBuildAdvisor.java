package org.eclipse.core.resources;

/**
 * Used to advise if the build of the projects referenced by a project should
 * be launched.
 */
public interface IProjectBuildAdvisor {
	/**
	 * Called to determine if the build should be invoked for the referenced
	 * projects.
	 *
	 * @param project the project whose references are to be built
	 * @param kind    the kind of build
	 * @return true - indicates that the builder should continue the build, false -
	 *         indicates that the builder cannot be invoked.
	 */
	boolean shouldBuildReferences(IProject project, int kind);
}
