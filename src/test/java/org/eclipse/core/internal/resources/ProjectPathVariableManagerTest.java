/*
 * Checks that PROJECT_LOC yields the project's location and that ENV names go to the environment
 * resolver.
 */
package org.eclipse.core.internal.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URI;

import org.eclipse.core.resources.IPathVariableManager;
import org.junit.Test;

public class ProjectPathVariableManagerTest {

	@Test
	public void variablesResolveThroughTheirResolver() {
		Project project = new Workspace().getRoot().getProject("p");
		project.create(URI.create("file:/w/p"));
		IPathVariableManager variables = project.getPathVariableManager();
		assertEquals(URI.create("file:/w/p"), variables.getURIValue("PROJECT_LOC"));
		// surefire sets RESOURCES_TEST_DIR to "/tmp/a b"
		assertEquals(URI.create("file:/tmp/a%20b"), variables.getURIValue("ENV-RESOURCES_TEST_DIR"));
		// An unset variable, a bare "ENV" and "ENV-" all give an empty URI rather than null; only
		// a prefix with no resolver gives null.
		assertEquals(URI.create(""), variables.getURIValue("ENV-RESOURCES_TEST_UNSET"));
		assertEquals(URI.create(""), variables.getURIValue("ENV"));
		assertEquals(URI.create(""), variables.getURIValue("ENV-"));
		assertNull(variables.getURIValue("UNKNOWN"));
	}
}
