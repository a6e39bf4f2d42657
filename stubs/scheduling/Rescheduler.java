// Stand-in for Firebase datatransport's work initializer: the event store it reads and the scheduler it reschedules with.
package scheduling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import transport.TransportContext;

public class Rescheduler {
  public final Store store = new Store();
  public final Scheduler scheduler = new Scheduler();

  /** Keeps the contexts that have pending events. */
  public static final class Store {
    public final List<TransportContext> contexts = new ArrayList<>();

    public Iterable<TransportContext> loadContexts() {
      return new ArrayList<>(contexts);
    }
  }

  /** Keeps each scheduled context with its attempt number. */
  public static final class Scheduler {
    public final Map<TransportContext, Integer> scheduled = new LinkedHashMap<>();

    public void schedule(TransportContext context, int attempt) {
      scheduled.put(context, attempt);
    }
  }
}
