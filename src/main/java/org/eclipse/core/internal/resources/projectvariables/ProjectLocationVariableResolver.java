package org.eclipse.core.internal.resources.projectvariables;

import java.net.URI;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.variableresolvers.PathVariableResolver;

/**
 * Resolver for the PROJECT_LOC variable: the location of the resource's project.
 */
public class ProjectLocationVariableResolver extends PathVariableResolver {

	/** Name of the variable */
	public static String NAME = "PROJECT_LOC"; //$NON-NLS-1$

	@Override
	public String[] getVariableNames(String variable, IResource resource) {
		return new String[] { NAME };
	}

	@Override
	public String getValue(String variable, IResource resource) {
		// Goes through getProject, so every resource of a project resolves to that project's
		// location.
		URI location = resource.getProject().getLocationURI();
		// A project without a location gives null, which the manager returns as a null URI.
		return location == null ? null : location.toASCIIString();
	}
}
