// Stand-in for the library callback types the merged CallbackAdapter implements.
package ui;

public final class Callbacks {
  public interface CompletionListener {
    void onComplete();
  }

  public interface ValueSupplier {
    Object fetchValue();
  }
}
