package org.eclipse.core.runtime;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the plug-in host's extension registry. The host hands it each plug-in's plugin.xml
 * with the namespace of that plug-in's contributions, and may remove an extension later; listeners
 * are told of both.
 */
public class ExtensionRegistry {
	private final Set<String> points = new HashSet<>();
	private final Map<String, List<IExtension>> extensions = new HashMap<>();
	private final Map<IRegistryEventListener, String> listeners = new LinkedHashMap<>();

	/**
	 * Returns the extension point namespace.simpleId, or null when nobody declared it.
	 */
	public IExtensionPoint getExtensionPoint(String namespace, String simpleId) {
		String id = namespace + '.' + simpleId;
		if (!points.contains(id)) {
			return null;
		}
		return () -> extensions.getOrDefault(id, List.of()).toArray(new IExtension[0]);
	}

	/**
	 * Adds a listener told only of extensions to the given extension point.
	 */
	public void addListener(IRegistryEventListener listener, String extensionPointId) {
		listeners.put(listener, extensionPointId);
	}

	/**
	 * Reads the extension points and extensions of a plug-in's plugin.xml, then tells each
	 * listener of the extensions it added to that listener's point.
	 */
	public void addContribution(InputStream pluginXml, String namespace) throws Exception {
		Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pluginXml).getDocumentElement();
		List<Extension> added = new ArrayList<>();
		for (Element element : children(plugin)) {
			String id = element.getAttribute("id"); //$NON-NLS-1$
			if (element.getTagName().equals("extension-point")) { //$NON-NLS-1$
				points.add(namespace + '.' + id);
			} else if (element.getTagName().equals("extension")) { //$NON-NLS-1$
				Extension extension = new Extension(id.isEmpty() ? null : namespace + '.' + id, element.getAttribute("point"), children(element)); //$NON-NLS-1$
				extensions.computeIfAbsent(extension.point, key -> new ArrayList<>()).add(extension);
				added.add(extension);
			}
		}
		for (Map.Entry<IRegistryEventListener, String> listener : listeners.entrySet()) {
			listener.getKey().added(added.stream().filter(extension -> extension.point.equals(listener.getValue())).toArray(IExtension[]::new));
		}
	}

	/**
	 * Removes an extension and tells the listeners of its point.
	 */
	public void removeExtension(IExtension extension) {
		for (List<IExtension> list : extensions.values()) {
			list.remove(extension);
		}
		for (Map.Entry<IRegistryEventListener, String> listener : listeners.entrySet()) {
			if (listener.getValue().equals(((Extension) extension).point)) {
				listener.getKey().removed(new IExtension[] { extension });
			}
		}
	}

	private static List<Element> children(Element parent) {
		List<Element> result = new ArrayList<>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i) instanceof Element) {
				result.add((Element) nodes.item(i));
			}
		}
		return result;
	}

	private static class Extension implements IExtension {
		private final String uniqueIdentifier;
		private final String point;
		private final IConfigurationElement[] elements;

		Extension(String uniqueIdentifier, String point, List<Element> elements) {
			this.uniqueIdentifier = uniqueIdentifier;
			this.point = point;
			this.elements = elements.stream().map(ConfigurationElement::new).toArray(IConfigurationElement[]::new);
		}

		@Override
		public String getUniqueIdentifier() {
			return uniqueIdentifier;
		}

		@Override
		public IConfigurationElement[] getConfigurationElements() {
			return elements;
		}
	}

	private static class ConfigurationElement implements IConfigurationElement {
		private final Element element;

		ConfigurationElement(Element element) {
			this.element = element;
		}

		@Override
		public String getName() {
			return element.getTagName();
		}

		@Override
		public Object createExecutableExtension(String propertyName) throws CoreException {
			String className = element.getAttribute(propertyName);
			try {
				// Uses Class.forName and a no-argument constructor and never calls
				// setInitializationData, unlike Eclipse, which loads from the contributor's
				// bundle.
				return Class.forName(className).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new CoreException("Cannot create " + className, e); //$NON-NLS-1$
			}
		}
	}
}
