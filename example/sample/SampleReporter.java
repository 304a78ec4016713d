package sample;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IPerformanceReporter;
import org.eclipse.core.resources.IResource;

/**
 * The sample plug-in's reporter: prints each event with the titles of the active configurators.
 */
public class SampleReporter implements IPerformanceReporter {

	@Override
	public void reportPerformance(int eventType, IResource resource, long elapsedTime, IConfigurator[] reporterConfig) {
		List<String> titles = new ArrayList<>();
		// Only active configurators are listed; with none the titles print as [].
		for (IConfigurator configurator : reporterConfig) {
			if (configurator.isActive(resource)) {
				titles.add(configurator.getTitle(resource));
			}
		}
		// elapsedTime is printed as nanoseconds, the unit Example measures in.
		System.out.println("  reporter: event " + eventType + " on " + resource.getName() + " took " + elapsedTime //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ " ns, active configurators " + titles); //$NON-NLS-1$
	}
}
