// Stand-in for the Firebase deferred component: it is handed the handlers that wait for it.
package events;

public interface EventSource {
  void handleResult(EventHandler handler);
}
