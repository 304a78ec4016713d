package org.eclipse.core.internal.resources;

/**
 * A workspace holds the projects under its root.
 */
public class Workspace {
	/**
	 * One root per workspace, so each workspace keeps its own projects.
	 */
	private final WorkspaceRoot root = new WorkspaceRoot();

	public WorkspaceRoot getRoot() {
		return root;
	}
}
