/*
 * Evaluates an EL expression to a boolean. If reading the value fails, including when the result
 * is null or not a Boolean, an ErrorEvent describing the failure goes to each listener in
 * resolver.extra and false is returned.
 */
package unnamed;

import java.util.Collection;

import javax.el.ValueExpression;

public final class ElEvaluator implements MessageFilter {
    public static boolean evaluateBoolean(String expression, ElContextImpl context, TypedHolder resolver, Object target) {
        // The expression is created outside the try, so a failure while creating it reaches the
        // caller rather than the listeners.
        ValueExpression valueExpression = ElFactoryHolder.factory.createValueExpression(context, expression, Boolean.class);
        try {
            return ((Boolean) valueExpression.getValue(context)).booleanValue();
        } catch (Throwable exception) {
            ErrorEvent event = new ErrorEvent(11, false);
            event.source = exception;
            event.store = "Error while evaluating EL expression on message";
            event.lock = ((ResolverData) resolver.data).value;
            event.registry = target;
            for (ErrorListener extra : (Collection<ErrorListener>) resolver.extra) {
                extra.onError(event);
            }
            return false;
        }
    }
}
