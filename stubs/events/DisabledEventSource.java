// Stand-in for the Firebase deferred component that is not available yet: it keeps the handlers for later.
package events;

import java.util.ArrayList;
import java.util.List;

public final class DisabledEventSource implements EventSource {
  public final List<EventHandler> handlers = new ArrayList<>();

  @Override
  public void handleResult(EventHandler handler) {
    handlers.add(handler);
  }
}
