/*
 * Holds one shared constant, built once during class initialization.
 */
package unnamed;

public abstract class or1 {
    public static final h1 a = new h1("1.3.6.1.4.1.3029").s("1").s("5").s("1");
}
