package sample;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectContributor;

/**
 * The sample plug-in's project contributor: prints each project it is told of.
 */
public class SampleContributor implements IProjectContributor {

	@Override
	public void projectOpened(IProject project) {
		// Called on every open and on each workspace pass, so a project may print more than once.
		System.out.println("  contributor told: " + project.getName() + " opened"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
