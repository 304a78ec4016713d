/*
 * Resolves a project's path variables through a fixed table of resolvers, and rewrites a location
 * as a path under a variable. convertToRelative first calls getURIValue for the hint's value, then
 * builds the relative URI from the two file paths. Each manager serves one project, and that
 * project is handed to every resolver.
 */
package org.eclipse.core.internal.resources;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.util.Map;

import org.eclipse.core.internal.resources.projectvariables.EnvVariableResolver;
import org.eclipse.core.internal.resources.projectvariables.ProjectLocationVariableResolver;
import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.variableresolvers.PathVariableResolver;
import org.eclipse.core.runtime.CoreException;

/**
 * Resolves the path variables of one project through the resolvers registered by name.
 */
public class ProjectPathVariableManager implements IPathVariableManager {
	/**
	 * Map.of is immutable and throws at class initialisation if two resolvers share a NAME.
	 */
	private static final Map<String, PathVariableResolver> resolvers = Map.of(
			ProjectLocationVariableResolver.NAME, new ProjectLocationVariableResolver(),
			EnvVariableResolver.NAME, new EnvVariableResolver());

	private final IProject project;

	public ProjectPathVariableManager(IProject project) {
		this.project = project;
	}

	/**
	 * The part of the name before its first '-' picks the resolver, which is handed the whole
	 * name.
	 */
	@Override
	public URI getURIValue(String name) {
		int index = name.indexOf('-');
		// Examples: "ENV-HOME" and "ENV-" both look up "ENV", while "PROJECT_LOC", which has no
		// '-', looks up the whole name. An unknown prefix yields null.
		PathVariableResolver resolver = resolvers.get(index == -1 ? name : name.substring(0, index));
		String value = resolver == null ? null : resolver.getValue(name, project);
		return value == null ? null : URI.create(value);
	}

	@Override
	public URI convertToRelative(URI location, boolean force, String variableHint) throws CoreException {
		URI value = getURIValue(variableHint);
		// A missing or relative value, such as an empty URI, cannot serve as a base, so the
		// location is returned unchanged.
		if (value == null || !value.isAbsolute()) {
			return location;
		}
		java.nio.file.Path base = Paths.get(value.getPath());
		java.nio.file.Path target = Paths.get(location.getPath());
		if (!force && !target.startsWith(base)) {
			return location;
		}
		// Example: base /w/host and target /w/lib give "../lib", so the result is hint/../lib.
		// Equal paths give an empty string, and the result is then the bare hint.
		String relative = base.relativize(target).toString();
		try {
			// Only the path component is set, and the URI constructor quotes characters that are
			// illegal in a path.
			return new URI(null, null, relative.isEmpty() ? variableHint : variableHint + '/' + relative, null);
		} catch (URISyntaxException e) {
			throw new CoreException("Cannot convert " + location, e); //$NON-NLS-1$
		}
	}
}
