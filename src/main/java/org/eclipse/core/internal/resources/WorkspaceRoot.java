package org.eclipse.core.internal.resources;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;

/**
 * The root of a workspace: hands out one project per name.
 */
public class WorkspaceRoot {
	/**
	 * Insertion order, so getProjects lists projects in the order they were first asked for.
	 */
	private final Map<String, Project> projects = new LinkedHashMap<>();

	/**
	 * @return the project of that name, which exists once it is created
	 */
	public Project getProject(String name) {
		// The same name always gives the same instance. Asking alone does not create the project,
		// so getProjects skips it until create is called.
		return projects.computeIfAbsent(name, Project::new);
	}

	/**
	 * @return the projects that were created
	 */
	public IProject[] getProjects() {
		return projects.values().stream().filter(project -> project.exists).toArray(IProject[]::new);
	}
}
