package org.eclipse.core.resources;

/**
 * A step in a build process.
 */
public interface ICommand {
}
