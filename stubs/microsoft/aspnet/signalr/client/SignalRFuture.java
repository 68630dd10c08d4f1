// Stand-in for the ASP.NET SignalR Java client's SignalRFuture (not served): a result that arrives later, with done/error callbacks and a blocking get.
package microsoft.aspnet.signalr.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike the SignalR Java client's SignalRFuture, which implements java.util.concurrent.Future,
 * this stub has no cancellation and no untimed get; it only settles once, by setResult or
 * triggerError, and runs the matching callbacks then or when they are added later.
 */
public class SignalRFuture<V> {
    private final CountDownLatch latch = new CountDownLatch(1);
    private final List<Action<V>> doneActions = new ArrayList<>();
    private final List<ErrorCallback> errorCallbacks = new ArrayList<>();
    private boolean finished;
    private V result;
    private Throwable error;

    public void setResult(V value) {
        List<Action<V>> actions;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            result = value;
            actions = new ArrayList<>(doneActions);
        }
        latch.countDown();
        for (Action<V> action : actions) {
            runDone(action, value);
        }
    }

    public void triggerError(Throwable throwable) {
        List<ErrorCallback> callbacks;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            error = throwable;
            callbacks = new ArrayList<>(errorCallbacks);
        }
        latch.countDown();
        for (ErrorCallback callback : callbacks) {
            callback.onError(throwable);
        }
    }

    public SignalRFuture<V> done(Action<V> action) {
        boolean runNow;
        synchronized (this) {
            runNow = finished && error == null;
            if (!finished) {
                doneActions.add(action);
            }
        }
        if (runNow) {
            runDone(action, result);
        }
        return this;
    }

    public SignalRFuture<V> onError(ErrorCallback callback) {
        boolean runNow;
        synchronized (this) {
            runNow = finished && error != null;
            if (!finished) {
                errorCallbacks.add(callback);
            }
        }
        if (runNow) {
            callback.onError(error);
        }
        return this;
    }

    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!latch.await(timeout, unit)) {
            throw new TimeoutException();
        }
        synchronized (this) {
            if (error != null) {
                throw new ExecutionException(error);
            }
            return result;
        }
    }

    private void runDone(Action<V> action, V value) {
        try {
            action.run(value);
        } catch (Exception e) {
            triggerErrorAfterDone(e);
        }
    }

    private void triggerErrorAfterDone(Throwable throwable) {
        List<ErrorCallback> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(errorCallbacks);
        }
        for (ErrorCallback callback : callbacks) {
            callback.onError(throwable);
        }
    }
}
