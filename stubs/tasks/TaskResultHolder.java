// Stand-in for the Play Services task counter the merged n_2 reads.
package tasks;

public final class TaskResultHolder {
  public static int count;
}
