package org.eclipse.core.resources;

/**
 * An ILockedBinaryMitigatorManager2 determines if a builder can be run on a
 * project depending on the current state of locks held on files in the
 * workspace. This interface extends ILockedBinaryMitigatorManager with an
 * overloaded isBuildable method that is called with the builder that is about
 * to be executed.
 */

public interface ILockedBinaryMitigatorManager2 extends ILockedBinaryMitigatorManager {
	/**
	 * Check to see if the given project is buildable.
	 * 
	 * @param builder            - The builder that is about to be called.
	 * @param mitigationStrategy - the level that locks are to be checked.
	 * @return returns <code>true</code> if the build can be run.
	 */
	boolean isBuildable(IncrementalProjectBuilder builder, int mitigationStrategy);
}
