// Stand-in for Firebase datatransport's SQLite event store: its row function type and metadata entry.
package store;

import java.util.Objects;

public final class EventStore {

  /** Turns one value (such as a cursor) into a result. */
  public interface Function {
    Object apply(Object input);
  }

  /** One key/value metadata pair of an event. */
  public static final class Metadata {
    public final String key;
    public final String value;

    public Metadata(String key, String value) {
      this.key = key;
      this.value = value;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof Metadata)) {
        return false;
      }
      Metadata other = (Metadata) o;
      return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
      return Objects.hash(key, value);
    }
  }
}
