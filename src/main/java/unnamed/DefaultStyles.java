/*
 * Holds the kotlinx coroutines default dispatcher in a static field, assigned once when the class
 * loads.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultStyle;
    // defaultTheme: see DefaultStylesOtherMembers

    static {
        defaultStyle = kotlinx.coroutines.Dispatchers.getDefault();
    }
}
