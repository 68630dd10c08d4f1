/*
 * Runnable whose plain run() forwards to run(object) with a null argument.
 */
package common.helpers;

public abstract class RunnableWithObject<T> implements Runnable {

    @Override
    public void run() {
        run(null);
    }

    public abstract void run(T object);
}
