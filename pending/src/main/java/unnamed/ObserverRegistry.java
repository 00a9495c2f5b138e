/*
 * Indexes observer methods by the event they handle and calls them reflectively on a target
 * object. The constructor keeps the given method-to-event map and builds the reverse map from each
 * event to its methods. dispatch walks one such list and invokes each method with as many
 * arguments as its kind says.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap methodsByEvent;
    public final HashMap observersByEvent;

    public ObserverRegistry(HashMap hashMap) {
        this.methodsByEvent = hashMap;
        HashMap hashMap2 = new HashMap();
        this.observersByEvent = hashMap2;
        // Each method key is appended to its event's list, which is created on first use; two
        // methods for one event give a two-element list.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ObserverEvent observerEvent = (ObserverEvent)entry.getValue();
            List list = (List)hashMap2.get(observerEvent);
            if (list == null) {
                list = new ArrayList();
                hashMap2.put(observerEvent, list);
            }
            list.add((ObserverMethod)entry.getKey());
        }
    }

    public static void dispatch(List list, EventPayload eventPayload, ObserverEvent observerEvent, Object object) {
        if (list != null) {
            int i = 1;
            // Walks from the last element to the first, so methods added later run first.
            for (int i2 = list.size() - 1; i2 >= 0; i2 -= i) {
                ObserverMethod observerMethod = (ObserverMethod)list.get(i2);
                Method method = observerMethod.method;
                try {
                    // kind is the number of arguments the observer method takes
                    int kind = observerMethod.kind;
                    // Kind 0 passes no arguments, 1 the payload, 2 the payload and event; any
                    // other kind calls nothing.
                    if (kind != 0) {
                        if (kind != i) {
                            if (kind == 2) method.invoke(object, eventPayload, observerEvent);
                        } else method.invoke(object, eventPayload);
                    } else method.invoke(object, null);
                    i = 1;
                } catch (InvocationTargetException e) {
                    // The observer's own exception goes to ExceptionHelpers.throwWithCause, and
                    // later methods in the list are not called.
                    ExceptionHelpers.throwWithCause("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e2) {
                    ArgumentChecks.rethrowUnchecked(e2);
                    return;
                }
            }
        }
    }
}
