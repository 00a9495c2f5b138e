/*
 * Adapts one PathBuilder to several consumer interfaces: consume and accept both add the element
 * to that same builder, and getBuilder exposes it. copyEmpty returns a new wrapper around a fresh
 * PathBuilder(0, false) and leaves this builder untouched.
 */
package unnamed;

public final class DelegatingHandle implements BuilderHolder, ElementConsumer, ElementAcceptor, HandleMarker, SinkMarker {
    public final PathBuilder handle;

    public DelegatingHandle(PathBuilder pathBuilder) {
        super();
        this.handle = pathBuilder;
    }

    @Override
    public final PathBuilder getBuilder() {
        return this.handle;
    }

    @Override
    public final void consume(PathElement pathElement) {
        this.handle.add(pathElement);
    }

    @Override
    public final void accept(PathElement pathElement) {
        this.handle.add(pathElement);
    }

    @Override
    public final BuilderHolder copyEmpty() {
        return new DelegatingHandle(new PathBuilder(0, false));
    }
}
