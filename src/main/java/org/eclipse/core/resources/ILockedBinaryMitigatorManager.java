package org.eclipse.core.resources;

/**
 * An ILockedBinaryMitigatorManager determines if a builder can be run on a
 * project depending on the current state of locks held on files in the
 * workspace.
 */

public interface ILockedBinaryMitigatorManager {
	/**
	 * Check to see if the given project is buildable.
	 * 
	 * @param project            - the project that is to be checked.
	 * @param mitigationStrategy - the level that locks are to be checked.
	 * @return returns <code>true</code> if the build can be run.
	 */
	boolean isBuildable(IProject project, int mitigationStrategy);
}
