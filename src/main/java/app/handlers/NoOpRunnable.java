/*
 * An empty Runnable: run returns at once with no effect.
 */
package app.handlers;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
