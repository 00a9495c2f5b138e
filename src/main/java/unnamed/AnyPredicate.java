/*
 * Applies a predicate to the elements of a list in order and returns true at the first element for
 * which it yields true. It returns false for an empty list or when no element matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Callable reference to CollectionsKt.any taking a list and a predicate.
 */
public final class AnyPredicate extends FunctionReferenceBase implements SuspendBiFunction {
    public static final AnyPredicate ANY_REFERENCE = new AnyPredicate(2, kotlin.collections.CollectionsKt.class, "any", "any(Ljava/lang/Iterable;Lkotlin/jvm/functions/Function1;)Z", 1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        List receiver = (List) arg1;
        Transformer predicate = (Transformer) arg2;
        // These getClass calls throw NullPointerException for a null list or predicate before
        // anything is evaluated.
        receiver.getClass();
        predicate.getClass();
        boolean isEmpty = receiver.isEmpty();
        if (isEmpty) {
            return false;
        }
        Iterator entries = receiver.iterator();
        while (entries.hasNext()) {
            Object element = entries.next();
            // The predicate must return a Boolean. A null result throws on unboxing, and any other
            // type throws ClassCastException.
            Boolean result = (Boolean) predicate.invoke(element);
            if (result.booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public AnyPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
