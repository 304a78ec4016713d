/*
 * Collects the configurator and reporter objects contributed to the performanceAnalysis extension
 * point of org.eclipse.core.resources, wrapping each configuration element in a Descriptor that
 * records the unique identifier of its extension. The constructor first processes the extensions
 * already registered, then adds a registry listener so that later additions and removals update
 * the two lists. Adding, removing and both getters are synchronized on the manager, so the getters
 * see whole lists. The getters return objects already created while extensions were processed.
 */
package org.eclipse.core.internal.resources;

import java.util.LinkedList;

import org.eclipse.core.resources.IPerformanceReporter;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IRegistryEventListener;
import org.eclipse.core.runtime.InvalidRegistryObjectException;
import org.eclipse.core.runtime.Platform;

public class PerformanceAnalysisManager {

	/**
	 * Pairs a configuration element with its extension's identifier, which removal matches on, and
	 * caches the object created from the element's class attribute.
	 */
	public class Descriptor {
		IConfigurationElement configurationElement;
		Object intf = null;
		String id;

		public Descriptor(String id, IConfigurationElement element) {
			this.id = id;
			this.configurationElement = element;
		}

		// lazy creation of interface
		public Object getInterface() {
			// Creation is attempted only while the cache is empty, so a failed creation leaves
			// null and the next call tries again.
			if (intf == null) {
				try {
					intf = configurationElement.createExecutableExtension(ATTRIBUTE_CLASS);
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
			return intf;
		}
	}

	private static final String CONFIGURATOR = "configurator"; //$NON-NLS-1$
	private static final String REPORTER = "reporter"; //$NON-NLS-1$
	public static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

	/**
	 * Holds only descriptors whose object was created successfully, in registration order.
	 */
	private LinkedList<Descriptor> configurators = new LinkedList<>();
	private LinkedList<Descriptor> reporters = new LinkedList<>();
	private static PerformanceAnalysisManager instance = null;

	// singleton
	public static PerformanceAnalysisManager getDefault() {
		// The instance is created on the first call and returned on every later call.
		if (instance == null) {
			instance = new PerformanceAnalysisManager();
		}
		return instance;
	}

	protected PerformanceAnalysisManager() {
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint("org.eclipse.core.resources", //$NON-NLS-1$
				"performanceAnalysis"); //$NON-NLS-1$
		// Without the extension point, nothing is loaded, no listener is added, and both lists
		// stay empty.
		if (point != null) {
			IExtension[] ext = point.getExtensions();
			for (int i = 0; i < ext.length; i++) {
				processExtension(ext[i]);
			}

			Platform.getExtensionRegistry().addListener(new IRegistryEventListener() {
				@Override
				public void added(IExtension[] extensions) {
					for (int i = 0; i < extensions.length; i++) {
						processExtension(extensions[i]);
					}
				}

				@Override
				public void added(IExtensionPoint[] extensionPoints) {
					// don't care
				}

				@Override
				public void removed(IExtension[] extensions) {
					for (int i = 0; i < extensions.length; i++) {
						processRemovedExtension(extensions[i]);
					}
				}

				@Override
				public void removed(IExtensionPoint[] extensionPoints) {
					// don't care
				}
			}, "org.eclipse.core.resources.performanceAnalysis"); //$NON-NLS-1$
		}
	}

	protected synchronized void processExtension(IExtension extension) {
		IConfigurationElement[] elements = extension.getConfigurationElements();
		for (int i = 0; i < elements.length; i++) {
			IConfigurationElement element = elements[i];
			try {
				// Names are compared case-insensitively, and elements with any other name are
				// ignored.
				if (element.getName().equalsIgnoreCase(CONFIGURATOR)) {
					Descriptor desc = new Descriptor(extension.getUniqueIdentifier(), element);
					// Calling getInterface here creates the object at once, so an element whose
					// class cannot be created never enters the list.
					if (desc.getInterface() != null) {
						configurators.add(desc);
					}
				}
				if (element.getName().equalsIgnoreCase(REPORTER)) {
					Descriptor desc = new Descriptor(extension.getUniqueIdentifier(), element);
					if (desc.getInterface() != null) {
						reporters.add(desc);
					}
				}
			} catch (InvalidRegistryObjectException e) {
				e.printStackTrace();
			}
		}
	}

	protected synchronized void processRemovedExtension(IExtension extension) {
		String identifier = extension.getUniqueIdentifier();
		// Descriptors are matched by identifier, so an extension without one removes nothing.
		if (identifier != null) {
			configurators = removeDescriptors(configurators, identifier);
			reporters = removeDescriptors(reporters, identifier);
		}
	}

	/**
	 * Builds a new list holding every descriptor whose id differs from the identifier, so for ids
	 * a, b, a and identifier a the result holds only b.
	 */
	private LinkedList<Descriptor> removeDescriptors(LinkedList<Descriptor> list, String identifier) {
		LinkedList<Descriptor> tmp = new LinkedList<>();
		for (Descriptor desc : list) {
			if (!identifier.equals(desc.id)) {
				tmp.add(desc);
			}
		}
		return tmp;
	}

	public synchronized IPerformanceReporter.IConfigurator[] getConfigurators() {
		IPerformanceReporter.IConfigurator[] result = new IPerformanceReporter.IConfigurator[configurators.size()];
		// The array is sized to the list while the lock is held, so the list cannot change between
		// sizing and filling.
		for (int i = 0; i < configurators.size(); i++) {
			result[i] = (IPerformanceReporter.IConfigurator) configurators.get(i).getInterface();
		}
		return result;
	}

	public synchronized IPerformanceReporter[] getReporters() {
		IPerformanceReporter[] result = new IPerformanceReporter[reporters.size()];
		for (int i = 0; i < reporters.size(); i++) {
			result[i] = (IPerformanceReporter) reporters.get(i).getInterface();
		}
		return result;
	}

}
