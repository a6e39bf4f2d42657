// Stand-in for the Firebase deferred-component proxy: its current source (disabled until set) and the handlers queued meanwhile.
package deferred;

import java.util.ArrayList;
import java.util.List;

import events.DisabledEventSource;
import events.EventSource;

public final class DeferredProxy {
  public EventSource source = new DisabledEventSource();
  public final List pendingHandlers = new ArrayList();
}
