/*
 * Contract with a String sink, a boolean isReady query and a shared DEFAULT instance.
 */
package unnamed;

public interface TextReceiver {
    public static final Default DEFAULT = new Default();

    void accept(String text);

    boolean isReady();
}
