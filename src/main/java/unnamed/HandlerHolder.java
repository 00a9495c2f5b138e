/*
 * Is a mutable box for one Transformer; handler stays null until assigned.
 */
package unnamed;

public final class HandlerHolder {
    public Transformer handler;
}
