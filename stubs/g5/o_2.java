// Stand-in for the UMP consent SDK's form spec; none is ever available here (obfuscated names as the app calls them).
package g5;

public final class o_2 {
}
