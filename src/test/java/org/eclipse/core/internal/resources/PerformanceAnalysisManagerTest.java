/*
 * Checks that the performance analysis manager follows the registry. It must pick up configurators
 * and reporters contributed after it exists, create each reporter once, drop them when their
 * extension is removed and skip classes that cannot be loaded. All tests share one registry and
 * manager, so each measures counts before and after its own contribution rather than absolute
 * sizes.
 */
package org.eclipse.core.internal.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IPerformanceReporter;
import org.eclipse.core.runtime.ExtensionRegistry;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;
import org.junit.BeforeClass;
import org.junit.Test;

import sample.SampleConfigurator;
import sample.SampleReporter;

public class PerformanceAnalysisManagerTest {
	private static final ExtensionRegistry registry = Platform.getExtensionRegistry();
	private static PerformanceAnalysisManager manager;

	@BeforeClass
	public static void start() throws Exception {
		// The core plugin.xml must come first, because it declares the extension point; without it
		// contribute's getExtensionPoint would return null.
		registry.addContribution(PerformanceAnalysisManagerTest.class.getResourceAsStream("/plugin.xml"), "org.eclipse.core.resources");
		manager = PerformanceAnalysisManager.getDefault();
	}

	/**
	 * Omitting the id attribute gives the extension a null unique identifier. The registry appends
	 * each extension to its point's list, so the last one returned is the one just added.
	 */
	private static IExtension contribute(String namespace, String id, String elements) throws Exception {
		String xml = "<plugin><extension point='org.eclipse.core.resources.performanceAnalysis'"
				+ (id == null ? "" : " id='" + id + "'") + ">" + elements + "</extension></plugin>";
		registry.addContribution(new ByteArrayInputStream(xml.getBytes()), namespace);
		IExtension[] extensions = registry.getExtensionPoint("org.eclipse.core.resources", "performanceAnalysis").getExtensions();
		return extensions[extensions.length - 1];
	}

	@Test
	public void laterContributionsArePickedUpOnceAndDropped() throws Exception {
		int configurators = manager.getConfigurators().length;
		int reporters = manager.getReporters().length;
		IExtension extension = contribute("a", "analysis",
				"<configurator class='sample.SampleConfigurator'/><reporter class='sample.SampleReporter'/>");
		// New entries are expected to be appended, so they sit at the index equal to the old
		// count.
		assertTrue(manager.getConfigurators()[configurators] instanceof SampleConfigurator);
		IPerformanceReporter reporter = manager.getReporters()[reporters];
		assertTrue(reporter instanceof SampleReporter);
		// A second call must return the same reporter instance, not a fresh one.
		assertSame(reporter, manager.getReporters()[reporters]);
		registry.removeExtension(extension);
		assertEquals(configurators, manager.getConfigurators().length);
		assertEquals(reporters, manager.getReporters().length);
	}

	@Test
	public void extensionWithoutIdIsNotRemoved() throws Exception {
		int reporters = manager.getReporters().length;
		// Without an id the extension is expected to stay in the manager after removal, so the
		// count grows by one.
		registry.removeExtension(contribute("b", null, "<reporter class='sample.SampleReporter'/>"));
		assertEquals(reporters + 1, manager.getReporters().length);
	}

	@Test
	public void elementWhoseClassCannotBeCreatedIsLeftOut() throws Exception {
		int reporters = manager.getReporters().length;
		// Loading no.such.Reporter fails with a CoreException, and the element is expected to be
		// skipped without adding a reporter.
		contribute("c", "missing", "<reporter class='no.such.Reporter'/>");
		assertEquals(reporters, manager.getReporters().length);
	}
}
