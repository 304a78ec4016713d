/*
 * Notifies every class contributed as a contributor element to the projectContributors extension
 * point when a project is opened. The contributor list is built from the registry on the first
 * open call and reused afterward. Opening a workspace notifies for each accessible project in
 * turn.
 */
package org.eclipse.core.internal.resources;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.internal.utils.Policy;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectContributor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

public class ProjectContributorManager {
	private static ArrayList<IProjectContributor> contributors = null;

	private static void lazyInitialize() {
		// Once built, the list is non-null even when empty, so the registry is read only once.
		if (contributors != null)
			return;
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint("org.eclipse.core.resources", "projectContributors"); //$NON-NLS-1$ //$NON-NLS-2$
		IExtension[] extensions = point.getExtensions();
		contributors = new ArrayList<>();
		for (int i = 0, imax = extensions.length; i < imax; i++) {
			IConfigurationElement[] elements = extensions[i].getConfigurationElements();
			for (int j = 0, jmax = elements.length; j < jmax; j++) {
				IConfigurationElement element = elements[j];
				if (element.getName().equalsIgnoreCase("contributor")) { //$NON-NLS-1$
					IProjectContributor contributor = null;
					try {
						contributor = (IProjectContributor) element.createExecutableExtension("class"); //$NON-NLS-1$
					} catch (CoreException e) {
						// A contributor whose class cannot be created is logged and left out.
						Policy.log(e);
					}
					if (contributor != null) {
						contributors.add(contributor);
					}
				}
			}
		}
	}

	public static void open(IProject project) {
		lazyInitialize();
		for (Iterator<IProjectContributor> it = contributors.iterator(); it.hasNext();) {
			IProjectContributor contributor = it.next();
			try {
				contributor.projectOpened(project);
			} catch (Throwable e) {
				Policy.log(e);
			}
		}
	}

	public static void open(Workspace workspace) {
		IProject[] projects = workspace.getRoot().getProjects();
		for (int i = 0; i < projects.length; i++) {
			// Closed or missing projects are skipped.
			if (projects[i].isAccessible())
				open(projects[i]);
		}
	}

}
