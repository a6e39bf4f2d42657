// Stand-in for the Firebase encoders' failure to encode a value.
package encoders;

public class EncodingException extends Exception {
  public EncodingException(String message) {
    super(message);
  }
}
