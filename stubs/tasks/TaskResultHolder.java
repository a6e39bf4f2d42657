// Stand-in for the Play Services task counter app.handlers.MultiPurchaseCallback reads.
package tasks;

public final class TaskResultHolder {
  public static int count;
}
