package org.eclipse.core.internal.resources;

import java.net.URI;

import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.IProject;

/**
 * A project of a workspace. It is accessible once it is created and opened.
 */
public class Project implements IProject {
	private final String name;
	private final IPathVariableManager pathVariableManager = new ProjectPathVariableManager(this);
	private URI location;
	/**
	 * Package-private so WorkspaceRoot.getProjects can leave out projects never created.
	 */
	boolean exists;
	private boolean open;

	Project(String name) {
		this.name = name;
	}

	/**
	 * Creates the project at the location, or with none when it is <code>null</code>.
	 */
	public void create(URI newLocation) {
		// A null location leaves the project without one, and PROJECT_LOC then resolves to null.
		location = newLocation;
		exists = true;
	}

	/**
	 * Opens the project and tells the project contributors.
	 */
	public void open() {
		// Set before the contributors are told, so a created project is already accessible when
		// they look.
		open = true;
		ProjectContributorManager.open(this);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IProject getProject() {
		return this;
	}

	@Override
	public URI getLocationURI() {
		return location;
	}

	@Override
	public boolean isAccessible() {
		return exists && open;
	}

	@Override
	public IPathVariableManager getPathVariableManager() {
		return pathVariableManager;
	}
}
