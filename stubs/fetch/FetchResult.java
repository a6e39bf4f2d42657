// Stand-in for a Firebase Remote Config fetch response.
package fetch;

public final class FetchResult {
}
