/*
 * A sortable item whose equality, hash code and ordering all come from its rendered string, which
 * is read from a lazy value. The constructor wraps NodeValueSupplier instances, each given this
 * node and its own index, in LazyValue2 objects. toString reads the rendered value, and compareTo,
 * equals and hashCode all go through toString. getStatus copies the key and both types into a
 * fresh CloseableBag. Name, title and summary are always null, and children is always the shared
 * empty list.
 */
package unnamed;

import java.util.List;

public final class NamedNode2 implements SortableItem {
    public final String key;
    public final NodeType type;
    public final NodeType fallbackType;
    public final LazyValue2 cachedValue;
    public final LazyValue2 cachedTarget;
    public final EmptyItems children;
    public final LazyValue2 renderedString;

    public NamedNode2(String key, NodeType type, NodeType fallbackType) {
        this.key = key;
        this.type = type;
        // A null fallback type becomes NodeType.DEFAULT, so fallbackType is never null after
        // construction.
        this.fallbackType = fallbackType == null ? NodeType.DEFAULT : fallbackType;
        // Each supplier receives this node and its own index from 0 to 4.
        this.cachedValue = new LazyValue2(new NodeValueSupplier(this, 0));
        new LazyValue2(new NodeValueSupplier(this, 1));
        new LazyValue2(new NodeValueSupplier(this, 2));
        this.cachedTarget = new LazyValue2(new NodeValueSupplier(this, 3));
        this.children = EmptyItems.INSTANCE;
        this.renderedString = new LazyValue2(new NodeValueSupplier(this, 4));
    }

    @Override
    public final CloseableBag getStatus() {
        // The bag is built with 5, and only key, type and fallbackType are copied into it.
        CloseableBag p = new CloseableBag(5);
        p.key = this.key;
        p.type = this.type;
        p.fallbackType = this.fallbackType;
        return p;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-SortableItem argument makes this cast throw ClassCastException; ordering is
        // lexicographic on both toString results.
        SortableItem item = (SortableItem) other;
        return this.toString().compareTo(item.toString());
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Any SortableItem with an equal toString counts as equal, even one of another class,
        // which keeps equals consistent with hashCode and compareTo.
        return other instanceof SortableItem && NullChecks.nullSafeEquals(this.toString(), other.toString());
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final String getPath() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getSummary() {
        return null;
    }

    @Override
    public final String toString() {
        // The lazy value is cast to String, and equals, hashCode and compareTo all depend on this
        // result.
        return (String)this.renderedString.getValue();
    }
}
