/*
 * A node owner whose apply ignores density and modifiers and returns itself, with an attached flag
 * and an owner reference.
 */
package unnamed;

public final class PassthroughElement extends NodeOwner implements Applicable {
    @Override
    public final Object apply(Density2 density, Object modifiers) {
        return this;
    }

    public boolean attached;

    public Owner owner;
}
