// Stand-in for the Firebase deferred-component handler (what waits for a component to become available).
package events;

public interface EventHandler {
}
