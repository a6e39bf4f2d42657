// Stand-in for Firebase datatransport's transport context (the backend and priority a batch of events goes to).
package transport;

public final class TransportContext {
}
