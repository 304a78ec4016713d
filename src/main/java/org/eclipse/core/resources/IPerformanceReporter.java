package org.eclipse.core.resources;

/**
 * A plug-in that implements the
 * org.eclipse.core.resources.performanceAnalysis extension must implement this
 * interface. This plug-in can then be used to report performance data for
 * resource events, together with the configurators that are available.
 * 
 * @see org.eclipse.core.resources.IPerformanceReporter.IConfigurator
 */
public interface IPerformanceReporter {

	/**
	 * The only event type declared here, for the eventType argument of reportPerformance.
	 */
	public static final int TYPE_FILE_CREATE_INPUT_STREAM = 1;

	/**
	 * Report the performance data for an event on a resource.
	 * 
	 * @param eventType      type of the resource event.
	 * @param resource       for which this event was called. Could be
	 *                       <code>null</code> for global events.
	 * @param elapsedTime    time needed for this resource event.
	 * @param reporterConfig to configure the reporter.
	 * @see IPerformanceReporter.IConfigurator
	 */
	public void reportPerformance(int eventType, IResource resource, long elapsedTime, IConfigurator[] reporterConfig);

	/**
	 * Configuration interface for performance reporter configurator plug-ins. A
	 * reporter configurator plug-in must implement the
	 * org.eclipse.core.resources.performanceAnalysis extension. The plug-in can
	 * then be used to configure performance reporter plug-ins (e.g. to
	 * enable/disable it).
	 * 
	 * @see org.eclipse.core.resources.IPerformanceReporter
	 */
	public interface IConfigurator {

		/**
		 * @return title of this configurator.
		 * @param resource for which the title should be computed. Could be
		 *                 <code>null</code> for global configurators.
		 */
		public String getTitle(IResource resource);

		/**
		 * @return description of this configurator
		 * @param resource for which the description should be computed. Could be
		 *                 <code>null</code> for global configurators.
		 */
		public String getDescription(IResource resource);

		/**
		 * @return <code>true</code> if the configurator is enabled by default.
		 * @param resource for which the configurator should be enabled. Could be
		 *                 <code>null</code> for global configurators.
		 */
		public boolean isEnabled(IResource resource);

		/**
		 * @return <code>true</code> if the configurator is active
		 * @param resource for which the activity should be determined. Could be
		 *                 <code>null</code> for global configurators.
		 */
		public boolean isActive(IResource resource);

		/**
		 * Activates a configurator for the current resource.
		 * 
		 * @param isActive true if the configurator should be active
		 * @param resource for which the configurator parameter should be set. Could be
		 *                 <code>null</code> for global configurators.
		 */
		public void setActive(IResource resource, boolean isActive);
	}

}
