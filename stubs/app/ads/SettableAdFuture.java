// Replaces the ad SDK internal settable future: set once, then its listeners run on their executors.
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SettableAdFuture<T> implements AdFuture<T> {
    public final ExecutionList executionList = new ExecutionList();
    private T value;
    private Throwable failure;
    private boolean done;

    public synchronized boolean set(T value) {
        if (done) return false;
        this.value = value;
        done = true;
        executionList.execute();
        return true;
    }

    public synchronized boolean setException(Throwable failure) {
        if (done) return false;
        this.failure = failure;
        done = true;
        executionList.execute();
        return true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized T getNow() {
        return value;
    }

    public synchronized Throwable getFailure() {
        return failure;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executionList.add(listener, executor);
    }

    public final class ExecutionList {
        private final List<Runnable> pending = new ArrayList<>();

        public void add(Runnable listener, Executor executor) {
            Runnable task = () -> executor.execute(listener);
            synchronized (SettableAdFuture.this) {
                if (!done) {
                    pending.add(task);
                    return;
                }
            }
            task.run();
        }

        /**
         * Runs listeners while the future's lock is still held, and a throwing executor stops the
         * loop, unlike Guava's ExecutionList, which logs and continues.
         */
        void execute() {
            for (Runnable task : pending) task.run();
            pending.clear();
        }
    }
}
