/*
 * A serial descriptor that builds its real descriptor from the given callback, through LazyValue2,
 * the first time it is used. Every query is then forwarded to that delegate.
 */
package unnamed;

import java.util.List;

public final class LazyDescriptor implements SerialDescriptor {

    public final LazyValue2 lazyDelegate;

    public LazyDescriptor(ActionCallback actionCallback) {
        lazyDelegate = new LazyValue2(actionCallback);
    }

    @Override
    public final String getSerialName() {
        return delegate().getSerialName();
    }

    public final SerialDescriptor delegate() {
        // Every forwarded call goes through getValue. The cast requires the callback to produce a
        // SerialDescriptor.
        return (SerialDescriptor) lazyDelegate.getValue();
    }

    @Override
    public final int getElementIndex(String str) {
        // A null name throws here, before the call reaches the delegate.
        str.getClass();
        return delegate().getElementIndex(str);
    }

    @Override
    public final SerialKind getKind() {
        return delegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return delegate().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return delegate().getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return delegate().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return delegate().getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return delegate().isElementOptional(i);
    }
}
