/*
 * Runnable whose plain run() forwards to run(success, fail) with both arguments null.
 */
package common.helpers;

public abstract class RunnableWithFail<S, F> implements Runnable {

	@Override
	public void run() {
		run(null, null);
	}
	
	public abstract void run(S success, F fail);
	
}
