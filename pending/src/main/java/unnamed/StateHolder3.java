/*
 * Abstract getter and setter pair for a NodeOwner state, left to subclasses.
 */
package unnamed;

public abstract class StateHolder3 implements StateAccess {
    public abstract NodeOwner getState();

    public abstract void setState(NodeOwner state);
}
