package unnamed;

import java.util.Collection;

/** A filter row's supporting text (kind 2, the one the filter list builds): the filter's extensions. */
public final class ViewLambda implements TwoArgFunction {
    public final int kind;
    public final Collection extensions;

    public ViewLambda(int kind, Collection extensions) {
        this.kind = kind;
        this.extensions = extensions;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            FileFilterUi.filterExtensions(this.extensions, ComposeBridge.composer(composerImpl), 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
