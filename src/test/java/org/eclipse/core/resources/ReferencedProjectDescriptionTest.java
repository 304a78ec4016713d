/*
 * Pins down ReferencedProjectDescription: host-relative locations, copying, equality, hash code,
 * ordering and argument checks. Each test builds projects in its own workspace root through the
 * project helper.
 */
package org.eclipse.core.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URI;

import org.eclipse.core.internal.resources.Project;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.internal.resources.WorkspaceRoot;
import org.junit.Test;

public class ReferencedProjectDescriptionTest {
	/**
	 * JUnit makes a new instance per test, so each test has its own root and can reuse project
	 * names.
	 */
	private final WorkspaceRoot root = new Workspace().getRoot();

	private IProject project(String name, String location) {
		Project project = root.getProject(name);
		project.create(location == null ? null : URI.create(location));
		return project;
	}

	@Test
	public void locationIsRelativeToTheHostProject() throws Exception {
		IProject host = project("host", "file:/w/host");
		// Host at /w/host: sub at /w/host/sub/x gives PROJECT_LOC/sub/x, and lib at /w/lib gives
		// PROJECT_LOC/../lib.
		assertEquals(URI.create("PROJECT_LOC/sub/x"), new ReferencedProjectDescription(host, project("sub", "file:/w/host/sub/x")).getLocationURI());
		assertEquals(URI.create("PROJECT_LOC/../lib"), new ReferencedProjectDescription(host, project("lib", "file:/w/lib")).getLocationURI());
		assertNull(new ReferencedProjectDescription(host, project("none", null)).getLocationURI());
		// When the host has no location, the referenced project's absolute location is kept.
		// root.getProject returns the lib created above.
		assertEquals(URI.create("file:/w/lib"), new ReferencedProjectDescription(project("free", null), root.getProject("lib")).getLocationURI());
	}

	@Test
	public void copyTakesTheProjectsNameAndSharesTheLocation() {
		URI location = URI.create("file:/elsewhere");
		// The copy ignores the renamed name, takes the project's name and keeps the same URI
		// instance.
		ReferencedProjectDescription description = new ReferencedProjectDescription(project("lib", "file:/w/lib"), location);
		description.setName("renamed");
		ReferencedProjectDescription copy = description.copy();
		assertEquals("lib", copy.getName());
		assertSame(location, copy.getLocationURI());
		assertSame(description.getProject(), copy.getProject());
		ReferencedProjectDescription byName = new ReferencedProjectDescription("lib");
		assertEquals(byName, byName.copy());
	}

	@Test
	public void equalityComparesNameLocationAndProject() {
		IProject lib = project("lib", null);
		ReferencedProjectDescription byName = new ReferencedProjectDescription("lib");
		ReferencedProjectDescription withLocation = new ReferencedProjectDescription(lib, URI.create("file:/w/lib"));
		// A name-only description differs from one built from the project. With and without a
		// location differ in both directions, so equality stays symmetric.
		assertNotEquals(byName, new ReferencedProjectDescription(lib));
		assertNotEquals(new ReferencedProjectDescription(lib), withLocation);
		assertNotEquals(withLocation, new ReferencedProjectDescription(lib));
		assertEquals(withLocation, new ReferencedProjectDescription(lib, URI.create("file:/w/lib")));
		assertNotEquals(byName, new ReferencedProjectDescription("other"));
		// An anonymous subclass with equal fields is still unequal, so equality also compares the
		// exact class.
		assertNotEquals(byName, new ReferencedProjectDescription("lib") {
		});
	}

	@Test
	public void hashCodeUsesLocationThenProjectThenName() {
		IProject lib = project("lib", null);
		URI location = URI.create("file:/w/lib");
		// The hash code comes from the location if present, else from the project, else from the
		// name.
		assertEquals(location.hashCode(), new ReferencedProjectDescription(lib, location).hashCode());
		assertEquals(lib.hashCode(), new ReferencedProjectDescription(lib).hashCode());
		assertEquals("lib".hashCode(), new ReferencedProjectDescription("lib").hashCode());
	}

	@Test
	public void orderIsByNameThenLocation() {
		IProject lib = project("lib", null);
		ReferencedProjectDescription a = new ReferencedProjectDescription(lib, URI.create("file:/a"));
		ReferencedProjectDescription b = new ReferencedProjectDescription(lib, URI.create("file:/b"));
		// "lib" sorts before "libs" on the name alone, and for equal names a missing location
		// sorts first.
		assertTrue(a.compareTo(b) < 0);
		assertTrue(a.compareTo(new ReferencedProjectDescription("lib")) > 0);
		assertTrue(b.compareTo(new ReferencedProjectDescription("libs")) < 0);
	}

	@Test
	public void twoArgumentConstructorRequiresBoth() {
		// The cast picks the URI overload, since a bare null would be ambiguous with the
		// host-and-project constructor.
		assertThrows(IllegalArgumentException.class, () -> new ReferencedProjectDescription(project("lib", null), (URI) null));
		assertThrows(IllegalArgumentException.class, () -> new ReferencedProjectDescription(null, URI.create("file:/w/lib")));
	}
}
