/*
 * Holds two Transformers and copies them into a KeyEventHandler as its key-down and key-up
 * listeners. getState builds a new handler and setState updates an existing one. setState casts
 * its argument, so anything other than a KeyEventHandler throws ClassCastException.
 */
package unnamed;

final class StatePairElement extends StateHolder3 {
    public final Transformer firstState;
    public final Transformer secondState;

    public StatePairElement(Transformer first, Transformer second) {
        this.firstState = first;
        this.secondState = second;
    }

    @Override
    public final NodeOwner getState() {
        KeyEventHandler keyEventHandler = new KeyEventHandler();
        keyEventHandler.keyDownListener = this.firstState;
        keyEventHandler.keyUpListener = this.secondState;
        return keyEventHandler;
    }

    @Override
    public final void setState(NodeOwner data) {
        KeyEventHandler keyEventHandler = (KeyEventHandler) data;
        keyEventHandler.keyDownListener = this.firstState;
        keyEventHandler.keyUpListener = this.secondState;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatePairElement)) return false;
        StatePairElement that = (StatePairElement) other;
        // Transformers are compared by identity, so distinct instances make the elements unequal
        // even when those instances are equal to each other.
        return this.firstState == that.firstState && this.secondState == that.secondState;
    }

    public int hashCode() {
        Transformer transformer = this.firstState;
        int result = transformer != null ? transformer.hashCode() : 0;
        return result * 31 + (this.secondState != null ? this.secondState.hashCode() : 0);
    }

}
