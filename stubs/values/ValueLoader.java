// Stand-in for the library value loader that CallbackAdapter.fetchValue forwards to.
package values;

public interface ValueLoader {
  Object load();
}
