// Stand-in for a Crashlytics report handed to datatransport: its id and the file it was read from.
package reports;

import java.io.File;

public final class QueuedReport {
  private final String id;
  private final File file;

  public QueuedReport(String id, File file) {
    this.id = id;
    this.file = file;
  }

  public String getId() {
    return id;
  }

  public File getFile() {
    return file;
  }
}
