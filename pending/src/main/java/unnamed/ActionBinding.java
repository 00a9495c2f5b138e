/*
 * Pairs an ActionTarget with a Transformer action. A null action fails at construction through
 * getClass.
 */
package unnamed;

public final class ActionBinding {
    public final ActionTarget target;
    public final Transformer action;

    public ActionBinding(ActionTarget actionTarget, Transformer transformer) {
        transformer.getClass();
        this.target = actionTarget;
        this.action = transformer;
    }
}
