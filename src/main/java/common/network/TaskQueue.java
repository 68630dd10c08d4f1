package common.network;

import common.helpers.H;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued tasks one at a time on a single background thread, in the order they were added.
 * Every public method takes the queue's own lock, so callers on different threads see consistent
 * state.
 */
public class TaskQueue {

    private boolean running = false;
    private ExecutorService tpe = Executors.newSingleThreadExecutor();
    private LinkedList<Runnable> tasks = new LinkedList<>();

    /**
     * Sets Running to true and starts the next task
     */
    public synchronized void start() {
        if(!running) {
            running = true;
            // Submits only the head of the queue; later tasks are submitted by further calls to
            // next().
            next();
        }
    }

    /**
     * Sets Running to false.
     * Any currently running task is Not interrupted
     */
    public synchronized void stop() {
        running = false;
    }

    /**
     * Sets Running to false and Clears all task
     * Any currently running task is Not interrupted
     */
    public synchronized void stopAndClear() {
        running = false;
        tasks.clear();
    }

    /**
     * Adds A task to end of queue
     * */
    public synchronized void addTask(Runnable runnable) {
        // Adding does not submit anything; the task only runs once start() or next() reaches it.
        tasks.addLast(runnable);
    }

    /**
     * Starts next task in Queue, if no next Task exist Running is set to false.
     * This means that one task can be running at a time.
     * Errors are catched and the task fails
     * */
    public synchronized void next() {
        final Runnable runnable = getNextTask();
        if(runnable != null) {
            try {
                // execute returns at once; the task itself runs later on the executor thread.
                tpe.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runnable.run();
                        } catch (Throwable e) {
                            H.Log("Task threw an exception");
                        }
                    }
                });
            } catch (Throwable e) {
                H.Log("Task threw an exception");
            }
        }
    }

    /**
     * @return size
     */
    public synchronized int size(){
        return tasks.size();
    }

    /**
     * @return true if task queue is empty
     */
    public synchronized boolean isEmpty(){
        return tasks.isEmpty();
    }

    /**
     * @return Pops the first task from the queue. Sets Running to false if nothing is left in queue
     */
    private Runnable getNextTask() {
        if(tasks.isEmpty()) {
            // An empty queue clears the running flag, so start() can begin again after new tasks
            // are added.
            stop();
            return null;
        }
        return tasks.removeFirst();
    }
}
