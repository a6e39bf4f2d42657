// Stand-in for the UMP consent SDK's internal provider interface (obfuscated names as the app calls them).
package g5;

public interface z0_2 {
    Object F();
}
