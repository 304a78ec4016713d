package org.eclipse.core.resources;

/**
 * A command is the description of a step in a build process. It is used by a
 * <code>IProjectDescription</code> to represent a builder. This interface adds
 * an indication whether the builder reports progress.
 * 
 * @see IProjectDescription#getBuildSpec()
 * @see IProjectDescription#setBuildSpec(ICommand[])
 */
public interface ICommand2 extends ICommand {

	/**
	 * Return indication if the builder is reporting progress.
	 * 
	 * @return true or false
	 */
	boolean isReportingProgress();
}
