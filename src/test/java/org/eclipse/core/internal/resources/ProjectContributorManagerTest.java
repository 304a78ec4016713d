/*
 * Checks that project contributors declared through the registry are told of each opened project,
 * and told again of every accessible project when the workspace is opened. It also checks that a
 * contributor which cannot be created or which throws does not stop the ones after it. Standard
 * error is captured so that the logged failures can be checked.
 */
package org.eclipse.core.internal.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectContributor;
import org.eclipse.core.runtime.ExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProjectContributorManagerTest {
	/**
	 * Contributors are created reflectively with their no-argument constructor, so Recorder can
	 * only report through this static list.
	 */
	static final List<String> told = new ArrayList<>();
	private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

	public static class Recorder implements IProjectContributor {
		@Override
		public void projectOpened(IProject project) {
			told.add(project.getName());
		}
	}

	public static class Thrower implements IProjectContributor {
		@Override
		public void projectOpened(IProject project) {
			throw new IllegalStateException("contributor failed");
		}
	}

	@BeforeClass
	public static void contribute() throws Exception {
		// The redirect stays for the rest of the run, and the log accumulates across tests, so
		// assertions only check that a text is contained.
		System.setErr(new PrintStream(log, true));
		ExtensionRegistry registry = Platform.getExtensionRegistry();
		registry.addContribution(ProjectContributorManagerTest.class.getResourceAsStream("/plugin.xml"), "org.eclipse.core.resources");
		// The unloadable and throwing contributors come before Recorder, so Recorder's entries
		// prove that the failures were passed over.
		String xml = "<plugin><extension point='org.eclipse.core.resources.projectContributors'>"
				+ "<contributor class='no.such.Contributor'/><contributor class='" + Thrower.class.getName() + "'/>"
				+ "<contributor class='" + Recorder.class.getName() + "'/></extension></plugin>";
		registry.addContribution(new ByteArrayInputStream(xml.getBytes()), "test");
	}

	@Before
	public void clear() {
		told.clear();
	}

	/**
	 * The project gets no location; open() itself notifies the contributors.
	 */
	private static Project open(Workspace workspace, String name) {
		Project project = workspace.getRoot().getProject(name);
		project.create(null);
		project.open();
		return project;
	}

	@Test
	public void contributorsAreToldOfOpenedProjects() {
		Workspace workspace = new Workspace();
		open(workspace, "a");
		open(workspace, "b");
		workspace.getRoot().getProject("closed").create(null);
		ProjectContributorManager.open(workspace);
		// a and b are told once each on open, then again in the root's insertion order. "closed"
		// exists but is not open, so it is never told.
		assertEquals(List.of("a", "b", "a", "b"), told);
	}

	@Test
	public void failingContributorsAreLoggedAndTheNextOneIsStillTold() {
		// A fresh workspace with one opened project must produce exactly one entry.
		open(new Workspace(), "p");
		assertEquals(List.of("p"), told);
		assertTrue(log.toString().contains("no.such.Contributor"));
		assertTrue(log.toString().contains("contributor failed"));
	}
}
