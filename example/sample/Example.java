/*
 * Drives the resource classes from a main method. It feeds two plugin.xml contributions to the
 * platform registry, builds projects under the temporary directory and prints what contributors,
 * reporters, path variables, referenced project descriptions and property descriptions give back.
 * The steps share the registry, the workspace and host, and their order matters: the core
 * contribution declares the extension points that later lookups need.
 */
package sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.filesystem.URIUtil;
import org.eclipse.core.internal.resources.PerformanceAnalysisManager;
import org.eclipse.core.internal.resources.Project;
import org.eclipse.core.internal.resources.ProjectContributorManager;
import org.eclipse.core.internal.resources.PropertyDescription;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.IPerformanceReporter;
import org.eclipse.core.resources.ReferencedProjectDescription;
import org.eclipse.core.runtime.ExtensionRegistry;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;

/**
 * Plays the plug-in host's part: hands the plug-in's and the sample plug-in's plugin.xml to the
 * registry, creates a workspace with projects and prints what each job gives back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		ExtensionRegistry registry = Platform.getExtensionRegistry();
		registry.addContribution(Example.class.getResourceAsStream("/plugin.xml"), "org.eclipse.core.resources"); //$NON-NLS-1$ //$NON-NLS-2$
		// The manager exists before the sample contribution arrives. The registry tells its
		// listeners of the new extensions at that second call, and PerformanceAnalysisManagerTest
		// expects such later contributions to appear in the manager's lists.
		PerformanceAnalysisManager analysis = PerformanceAnalysisManager.getDefault();
		registry.addContribution(Example.class.getResourceAsStream("/sample/plugin.xml"), "sample"); //$NON-NLS-1$ //$NON-NLS-2$

		System.out.println("Project contributors: host and lib opened, sub left closed"); //$NON-NLS-1$
		// sub sits inside host's folder and lib beside it, so relative to host they become
		// PROJECT_LOC/sub and PROJECT_LOC/../lib further down.
		String folder = System.getProperty("java.io.tmpdir") + "/workspace"; //$NON-NLS-1$ //$NON-NLS-2$
		Workspace workspace = new Workspace();
		Project host = create(workspace, "host", folder + "/host"); //$NON-NLS-1$ //$NON-NLS-2$
		Project lib = create(workspace, "lib", folder + "/lib"); //$NON-NLS-1$ //$NON-NLS-2$
		Project sub = create(workspace, "sub", folder + "/host/sub"); //$NON-NLS-1$ //$NON-NLS-2$
		// Each open() tells the contributors of that project. The workspace call then tells them
		// again of every accessible project, so host and lib are each reported twice, and sub is
		// never reported because it is never opened.
		host.open();
		lib.open();
		System.out.println(" ProjectContributorManager.open(workspace):"); //$NON-NLS-1$
		ProjectContributorManager.open(workspace);

		System.out.println("Performance analysis:"); //$NON-NLS-1$
		IPerformanceReporter.IConfigurator[] configurators = analysis.getConfigurators();
		for (IPerformanceReporter.IConfigurator configurator : configurators) {
			System.out.println("  configurator: " + configurator.getTitle(host) + " (" + configurator.getDescription(host) //$NON-NLS-1$ //$NON-NLS-2$
					+ "), active " + configurator.isActive(host)); //$NON-NLS-1$
		}
		for (IPerformanceReporter reporter : analysis.getReporters()) {
			System.out.println("  reporter: " + reporter.getClass().getName()); //$NON-NLS-1$
			// The timed work is opening and closing a resource stream, matching the event type
			// passed; the time is in nanoseconds.
			long start = System.nanoTime();
			Example.class.getResourceAsStream("/sample/plugin.xml").close(); //$NON-NLS-1$
			reporter.reportPerformance(IPerformanceReporter.TYPE_FILE_CREATE_INPUT_STREAM, host, System.nanoTime() - start, configurators);
		}
		// getExtensionPoint returns null unless a contribution declared the point. This removes
		// the first extension registered at that point.
		registry.removeExtension(registry.getExtensionPoint("org.eclipse.core.resources", "performanceAnalysis").getExtensions()[0]); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("  after removal: " + analysis.getConfigurators().length + " configurators, " //$NON-NLS-1$ //$NON-NLS-2$
				+ analysis.getReporters().length + " reporters"); //$NON-NLS-1$

		System.out.println("Path variables of host:"); //$NON-NLS-1$
		IPathVariableManager variables = host.getPathVariableManager();
		// The part before the first '-' picks the resolver. An unset environment variable is
		// expected to give an empty URI, not null.
		for (String name : new String[] { "PROJECT_LOC", "ENV-HOME", "ENV-SAMPLE_UNSET_VARIABLE" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			System.out.println("  " + name + " = '" + variables.getURIValue(name) + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		System.out.println("Referenced projects, relative to host:"); //$NON-NLS-1$
		Project none = create(workspace, "none", null); //$NON-NLS-1$
		List<ReferencedProjectDescription> references = new ArrayList<>();
		for (Project project : List.of(lib, sub, none)) {
			references.add(new ReferencedProjectDescription(host, project));
			System.out.println("  " + project.getName() + " -> " + references.get(references.size() - 1).getLocationURI()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Sorting is by name, then location, with no location first, so lib null precedes lib
		// PROJECT_LOC/../lib, then none and sub.
		references.add(new ReferencedProjectDescription(lib));
		Collections.sort(references);
		System.out.println(" sorted, with lib at its own location too:"); //$NON-NLS-1$
		for (ReferencedProjectDescription reference : references) {
			System.out.println("  " + reference.getName() + " " + reference.getLocationURI()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		ReferencedProjectDescription byName = new ReferencedProjectDescription("lib"); //$NON-NLS-1$
		// A description made from a name alone does not equal one made from the project of that
		// name, so this prints false, then true.
		System.out.println(" by name 'lib' equals from project lib: " //$NON-NLS-1$
				+ byName.equals(new ReferencedProjectDescription(lib)) + ", equals its copy: " + byName.copy().equals(byName)); //$NON-NLS-1$

		System.out.println("Property descriptions:"); //$NON-NLS-1$
		// Equality uses the key alone, so the second "key" entry is a duplicate and the set keeps
		// 2 elements.
		Set<PropertyDescription> properties = new HashSet<>();
		properties.add(new PropertyDescription(Path.fromOSString("/a"), "key", "one")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		properties.add(new PropertyDescription(Path.fromOSString("/b"), "key", "two")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		properties.add(new PropertyDescription(Path.fromOSString("/a"), "other", "one")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		System.out.println("  keys key, key, other in a HashSet: " + properties.size() + " elements"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static Project create(Workspace workspace, String name, String location) {
		Project project = workspace.getRoot().getProject(name);
		// A null location leaves the project without one; otherwise the OS path becomes a file
		// URI.
		project.create(location == null ? null : URIUtil.toURI(Path.fromOSString(location)));
		return project;
	}
}
