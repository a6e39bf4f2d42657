// Stand-in for the Crashlytics report sender (the merged continuation only checks it is there).
package reports;

public class ReportSender {
}
