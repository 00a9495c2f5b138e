/*
 * HolderBase subclass that carries one mutable DelegateNode reference, which starts as null.
 */
package unnamed;

public final class LayoutNodeHolder extends HolderBase {
    public DelegateNode delegate;
}
