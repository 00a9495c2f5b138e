/*
 * Holds one shared il7 built with 0, and creates new il7 instances through the no-argument
 * constructor.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final il7 DEFAULT = new il7(0);

    public static final il7 createDefault() {
        return new il7();
    }
}
