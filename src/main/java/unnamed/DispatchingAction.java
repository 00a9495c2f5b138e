/*
 * Packs one of several small UI actions into one callback object. An opcode picks the action and
 * three untyped payloads supply its inputs. invoke() and b() run the same switch, which casts the
 * payloads by opcode, so each instance must be built with the payload types its opcode expects.
 * Every branch shown, and any opcode without a case, returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchingAction implements ActionCallback {

    public final int opcode;

    public final Object payloadY;

    public final Object payloadD;

    public final Object payloadX;

    /**
     * Java picks this overload whenever the third argument's static type is MutableScreenState.
     * Here the second argument goes to payloadY and the state to payloadX. So (a, b, state, op)
     * equals (a, state, b, op) of the other constructor, and switching overloads swaps payloadX
     * and payloadY.
     */
    public DispatchingAction(Object first, Object third, MutableScreenState state, int opcode) {
        this.opcode = opcode;
        this.payloadD = first;
        this.payloadY = third;
        this.payloadX = state;
    }

    public DispatchingAction(Object first, Object second, Object third, int opcode) {
        this.opcode = opcode;
        this.payloadD = first;
        this.payloadX = second;
        this.payloadY = third;
    }

    @Override
    public final Object invoke() {
        // Both ActionCallback entry points run the same switch.
        return b();
    }

    @Override
    public final Object b() {
        switch (this.opcode) {
            // kind 0: see DispatchingActionOtherKinds
            case 1:
                Transformer transformer = (Transformer) this.payloadD;
                String str = (String) this.payloadX;
                ActionCallback actionCallback = (ActionCallback) this.payloadY;
                // The string reaches the transformer before actionCallback runs.
                transformer.transform(str);
                actionCallback.b();
                return UnitValue.INSTANCE;
            case 2:
                HomeViewModel navigator2 = (HomeViewModel) this.payloadD;
                CacheEntry cacheEntry = (CacheEntry) this.payloadY;
                MutableScreenState mutableState2 = (MutableScreenState) this.payloadX;
                // Hands a TaskResultScreen for the cache entry to navigator2.b, then clears the
                // state to null.
                navigator2.b(new TaskResultScreen(cacheEntry));
                mutableState2.setValue(null);
                return UnitValue.INSTANCE;
            // kinds 3 to 6: see DispatchingActionOtherKinds
            case 7:
                Transformer transformer2 = (Transformer) this.payloadD;
                Transformer transformer3 = (Transformer) this.payloadY;
                SessionToken sessionToken2 = (MutableScreenState) this.payloadX;
                // transformer2 wins whenever it is non-null; transformer3 is then never called and
                // may be null. Both branches read the list held in payloadX.
                if (transformer2 != null) {
                    transformer2.transform(CollectionsKt.m1((List) sessionToken2.getValue()));
                } else {
                    transformer3.transform(CollectionsKt.P0((List) sessionToken2.getValue()));
                }
                return UnitValue.INSTANCE;
            // kind 8: see DispatchingActionOtherKinds
            case 9:
                CacheList cacheList2 = (CacheList) this.payloadD;
                SessionToken sessionToken5 = (SessionToken) this.payloadX;
                SessionToken sessionToken6 = (SessionToken) this.payloadY;
                // A true flag removes the collection CollectionsKt.q1 builds from the ids.
                // Otherwise each id is added only if absent: list [1, 2] with ids [2, 3] becomes
                // [1, 2, 3]. Unboxing throws NullPointerException if the flag state holds null.
                if ((Boolean) sessionToken5.getValue()) {
                    cacheList2.removeAll((Collection) CollectionsKt.q1((List) sessionToken6.getValue()));
                } else {
                    for (Object entry : (List) sessionToken6.getValue()) {
                        long id = ((Number) entry).longValue();
                        if (!cacheList2.contains(id)) {
                            cacheList2.add(Long.valueOf(id));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // kinds 10 to 13: see DispatchingActionOtherKinds
            case 14:
                CopyEndpointIdentity copyEndpointIdentity = (CopyEndpointIdentity) this.payloadD;
                MutableScreenState mutableState4 = (MutableScreenState) this.payloadX;
                MutableScreenState mutableState5 = (MutableScreenState) this.payloadY;
                // The chosen identity is stored before the second state is set to false.
                mutableState4.setValue(copyEndpointIdentity);
                mutableState5.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // kinds 15 to 21: see DispatchingActionOtherKinds
            case 22:
                Transformer transformer5 = (Transformer) this.payloadD;
                String str4 = (String) this.payloadX;
                Transformer transformer6 = (Transformer) this.payloadY;
                // Applies the string first, then passes false to the second transformer.
                transformer5.transform(str4);
                transformer6.transform(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // kinds 23 to 27: see DispatchingActionOtherKinds
            case 28:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.payloadD;
                Context3 context32 = (Context3) this.payloadX;
                FileFilterStore fileFilterStore = (FileFilterStore) this.payloadY;
                // Passes a FetchListSuspend for the filter store, with the scope, to
                // SyncUtilsKt.createStateFlowDefaults, and only then calls a() on the context.
                SyncUtilsKt.createStateFlowDefaults(coroutineScope4, null, null, new FetchListSuspend(fileFilterStore, null, 0), 3);
                context32.a();
                return UnitValue.INSTANCE;
            // default: see DispatchingActionOtherKinds
        }
        return UnitValue.INSTANCE;
    }
}
