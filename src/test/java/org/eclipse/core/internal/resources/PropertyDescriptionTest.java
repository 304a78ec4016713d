/*
 * Checks that property descriptions are equal, with equal hash codes, whenever their keys match,
 * whatever their paths and values.
 */
package org.eclipse.core.internal.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.eclipse.core.runtime.Path;
import org.junit.Test;

public class PropertyDescriptionTest {

	@Test
	public void equalityAndHashCodeUseTheKeyAlone() {
		PropertyDescription one = new PropertyDescription(Path.fromOSString("/a"), "key", "one");
		PropertyDescription two = new PropertyDescription(Path.fromOSString("/b"), "key", "two");
		assertEquals(one, two);
		assertEquals(one.hashCode(), two.hashCode());
		// Same path, different key: not equal.
		assertNotEquals(one, new PropertyDescription(Path.fromOSString("/a"), "other", "one"));
	}
}
