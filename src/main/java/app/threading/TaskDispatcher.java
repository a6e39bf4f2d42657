/*
 * Contract for registering a result observer and for running work through an executor with a
 * callback adapter.
 */
package app.threading;

import java.util.concurrent.Executor;

import app.observer.ResultObserver;

public interface TaskDispatcher {
    void register(ResultObserver observer);

    void execute(Executor task, TaskCallback adapter);
}
