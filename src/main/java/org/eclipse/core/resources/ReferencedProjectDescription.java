package org.eclipse.core.resources;

import java.net.URI;
import java.util.Objects;

import org.eclipse.core.internal.resources.projectvariables.ProjectLocationVariableResolver;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;

/**
 * Implements the referenced project description.
 *
 * @see IProjectDescription
 */
public class ReferencedProjectDescription implements Comparable<ReferencedProjectDescription> {

	/**
	 * Not initialized means it's not used.
	 */
	private URI location = null;
	private String name = null;
	private IProject project = null;

	/**
	 * Creates a default referenced project description
	 */
	public ReferencedProjectDescription() {
		// nothing to do
	}

	/**
	 * Creates a referenced project description with an explicit location.
	 * 
	 * @param project  the project we want to reference
	 * @param location the location of the referenced project
	 */
	public ReferencedProjectDescription(IProject project, URI location) {
		// Both arguments are mandatory here. The one-argument constructor, by contrast, accepts a
		// project with no location.
		Assert.isNotNull(project);
		Assert.isNotNull(location);
		this.location = location;
		name = project.getName();
		this.project = project;
	}

	/**
	 * 
	 * @param project project to be used to be represented by this referenced
	 *                project description
	 */
	public ReferencedProjectDescription(IProject project) {
		// The location is null when the project has none.
		location = project.getLocationURI();
		name = project.getName();
		this.project = project;
	}

	/**
	 * Create a referenced project based on the other project. The location URI of
	 * the referenced project is converted to be relative to the other project.
	 * 
	 * @param nestedProject    nested project or host project
	 * @param referencedProject referenced project
	 * @throws CoreException if the location cannot be converted
	 */
	public ReferencedProjectDescription(IProject nestedProject, IProject referencedProject) throws CoreException {
		name = referencedProject.getName();
		project = referencedProject;

		// This local shadows the field, which is why both branches assign this.location
		// explicitly.
		URI location = referencedProject.getLocationURI();
		if (location != null) {
			// get the location relative to the host project (maybe use a project variable)
			this.location = nestedProject.getPathVariableManager().convertToRelative(location, true,
					ProjectLocationVariableResolver.NAME);
		} else {
			this.location = null;
		}
	}

	/**
	 * @param referencedProjectName
	 *                              name of the referenced project we want to add
	 */
	public ReferencedProjectDescription(String referencedProjectName) {
		// A reference by name only, with no location or project instance.
		location = null;
		name = referencedProjectName;
		project = null;
	}

	/**
	 * Create a copy of this object.
	 * 
	 * @return ReferencedProjectDescription
	 */
	public ReferencedProjectDescription copy() {
		// The copy takes its name from project.getName(), not from the name field, and shares the
		// same URI and project objects. A reference by name alone keeps its name and location.
		if (project == null) {
			ReferencedProjectDescription copy = new ReferencedProjectDescription(name);
			copy.setLocationURI(location);
			return copy;
		}
		if (location != null) {
			return new ReferencedProjectDescription(project, location);
		}
		return new ReferencedProjectDescription(project);
	}

	/**
	 * Compares two referenced project instances.
	 *
	 * @see Object#equals
	 */
	@Override
	public boolean equals(Object o) {
		// The classes must match exactly, so instances of a subclass are never equal to this
		// class.
		if (o == null || o.getClass() != ReferencedProjectDescription.class) {
			return false;
		}
		ReferencedProjectDescription other = (ReferencedProjectDescription) o;
		// Location and project must both match, null or not, as the hash code relies on them. The
		// name must be non-null.
		if (!Objects.equals(location, other.location)) {
			return false;
		}
		if (!Objects.equals(project, other.project)) {
			return false;
		}
		if (!name.equals(other.name)) {
			return false;
		}
		return true;
	}

    /**
	 * Returns the location of the referenced project.
	 *
	 * @return the location of the referenced project
	 * @see IProjectDescription#getReferencedProjects()
	 */
    public URI getLocationURI() {
        return location;
    }

	/**
	 * Returns the name of the referenced project.
	 *
	 * @return the name of the referenced project
	 * @see IProjectDescription#getReferencedProjects()
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the project instance of the referenced project.
	 * 
	 * @return project or <code>null</code> if the referenced project is not
	 *         available
	 */
	public IProject getProject() {
		return project;
	}

    /**
     * The hash code is that of the location if set, otherwise that of the
     * project if set, otherwise that of the name.
     * 
     * @return the hash code
     * @see Object#hashCode()
     */
    @Override
	public int hashCode() {
    	// This follows the same precedence as the javadoc: location first, then project, then
    	// name. Name must be non-null when neither of the others is set.
    	if (location != null) {
        	return location.hashCode();
    	}
        if (project != null) {
        	return project.hashCode();
        }
        return name.hashCode();
    }

	/**
	 * Sets the location (URI) of the referenced project (if it even has one).
	 * 
	 * @param location
	 *                     the referenced project location, can be <code>null</code>
	 */
	public void setLocationURI(URI location) {
		this.location = location;
	}

	/**
	 * Sets the project instance of the referenced project.
	 * 
	 * @param referencedProject
	 *                     the referenced project instance
	 */
	public void setProject(IProject referencedProject) {
		this.project = referencedProject;
	}

	/**
	 * Sets the name of the referenced project.
	 * 
	 * @param referencedProjectName
	 *                     name of the referenced project we want to reference
	 */
	public void setName(String referencedProjectName) {
		this.name = referencedProjectName;
	}

	@Override
	public int compareTo(ReferencedProjectDescription that) {
		// Entries are ordered by name, then by location.
		int result = name.compareTo(that.name);
		if (result != 0) {
			return result;
		}
		// Entries with equal names and no location come before those with one.
		if (location == null || that.location == null) {
			return location == null ? (that.location == null ? 0 : -1) : 1;
		}
		return location.compareTo(that.location);
	}
}
