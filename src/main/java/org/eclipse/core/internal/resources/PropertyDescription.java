/*
 * Holds a resource path with a property key and value. Equality and hash code use only the key.
 */
package org.eclipse.core.internal.resources;

import org.eclipse.core.runtime.IPath;

public class PropertyDescription {

	String key;
	String value;
	IPath path;

	public PropertyDescription(IPath path, String key, String value) {
		this.key = key;
		this.path = path;
		this.value = value;
	}

	public PropertyDescription() {
		// nothing to do
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PropertyDescription)) {
			return false;
		}
		PropertyDescription other = (PropertyDescription) obj;
		// Two descriptions with equal keys are equal even when their paths or values differ.
		return key.equals(other.key);
	}

	public void setValue(String newValue) {
		value = newValue;
	}

	public void setPath(IPath newPath) {
		path = newPath;
	}

	public void setKey(String qualifiedName) {
		key = qualifiedName;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}
}
