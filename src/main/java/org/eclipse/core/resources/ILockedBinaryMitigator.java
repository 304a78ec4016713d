package org.eclipse.core.resources;

/**
 * An ILockedBinaryMitigator is used to determine if a builder can be run on a
 * project depending on the current state of locks held on files in the
 * workspace.
 */
public interface ILockedBinaryMitigator {

	/**
	 * Returns whether mitigation is required for binaries
	 * 
	 * @param binaries - a <code>String[]</code> of binaries that are to be checked
	 *                 for locks.
	 * @return <code>true</code> if mitigation is required
	 */
	boolean requiresMitigation(String[] binaries);

	/**
	 * Determines if a lock is held on a binary
	 * 
	 * @param binaries   - a <code>String[]</code> of binaries to check for locks.
	 * @param lockRegion - the region of the binary where the lock must be held
	 * @return - returns <code>true</code> if one of the binaries has a lock held
	 *         for lockRegion.
	 */
	boolean lockIsHeld(String[] binaries, int lockRegion);
}
