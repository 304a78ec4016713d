/*
 * Configurator that is always enabled and starts active, with fixed title and description texts.
 */
package sample;

import org.eclipse.core.resources.IPerformanceReporter;
import org.eclipse.core.resources.IResource;

/**
 * The sample plug-in's configurator: enabled and active until it is set otherwise.
 */
public class SampleConfigurator implements IPerformanceReporter.IConfigurator {
	/**
	 * One flag per instance: setActive ignores the resource, so switching it off affects every
	 * resource at once.
	 */
	private boolean active = true;

	@Override
	public String getTitle(IResource resource) {
		return "Sample timing"; //$NON-NLS-1$
	}

	@Override
	public String getDescription(IResource resource) {
		return "Times the creation of input streams"; //$NON-NLS-1$
	}

	@Override
	public boolean isEnabled(IResource resource) {
		return true;
	}

	@Override
	public boolean isActive(IResource resource) {
		return active;
	}

	@Override
	public void setActive(IResource resource, boolean isActive) {
		active = isActive;
	}
}
