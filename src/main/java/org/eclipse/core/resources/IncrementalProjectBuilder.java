package org.eclipse.core.resources;

/**
 * The base of the builders that a build runs.
 */
public abstract class IncrementalProjectBuilder {
}
