/*
 * Composable body for a single key. It compares the key with item's target e, its current d and
 * the pair from item.f(), then picks a vk1 transform and a wp3 value through onAction and keeps
 * each in a composer slot. It records current and leaving flags in a br kept across passes and
 * passes all of it to p75.a with a uq content lambda.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class vq extends lf6 implements u65 {
    public final Object d;
    public final ric x;
    public final uq8 y;
    public final q65 X;
    public final gr Y;
    public final SnapshotStateList Z;
    public final ComposeLambda4 d2;

    public vq(Object key, ric item, uq8 state, q65 onAction, gr style, SnapshotStateList contentSlot, ComposeLambda4 theme) {
        super(2);
        this.d = key;
        this.x = item;
        this.y = state;
        this.X = onAction;
        this.Y = style;
        this.Z = contentSlot;
        this.d2 = theme;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        dg1 composer = (dg1) obj;
        int intValue = ((Number) obj2).intValue();
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
            ric item = this.x;
            SnapshotValueCell target = item.e;
            SnapshotValueCell current = item.d;
            Object key = this.d;
            boolean keyIsTarget = composerImpl.h(q26.q(key, target.getValue()));
            Object resolved = composerImpl.Q();
            q65 onAction = this.X;
            uq8 state = this.y;
            Object empty = ag1.a;
            gr style = this.Y;
            // Recomputed only when h's result for the key-equals-target test is true or Q returned
            // the empty marker. Cases in order: a target key with a non-null state uses state; a
            // key equal to neither f().a() nor f().c() uses a new uq8(style, f().a(), key);
            // otherwise style. Example: with target B, state null and f() giving A and B, key B
            // takes the style branch.
            if (keyIsTarget || resolved == empty) {
                if (q26.q(key, target.getValue()) && state != null) {
                    resolved = (vk1) onAction.h(state);
                } else if (!q26.q(key, item.f().a()) && !q26.q(key, item.f().c())) {
                    Object initial = item.f().a();
                    resolved = (vk1) onAction.h(new uq8(style, initial, key));
                } else {
                    resolved = (vk1) onAction.h(style);
                }
                composerImpl.o0(resolved);
            }
            vk1 transform = (vk1) resolved;
            boolean segmentTarget = q26.q(item.f().c(), key);
            boolean isTarget = q26.q(key, target.getValue());
            // The bitwise | keeps both h calls running on every pass, so neither flag's comparison
            // is skipped.
            boolean exitChanged = composerImpl.h(segmentTarget) | composerImpl.h(isTarget);
            Object exit = composerImpl.Q();
            if (exitChanged || exit == empty) {
                // wp3.b applies when the key equals f().c(), or when it is the target and state is
                // non-null. Otherwise the .b of an onAction result is used, and here the uq8 puts
                // key before f().a(), the reverse of the enter case.
                if (!q26.q(item.f().c(), key) && (!q26.q(key, target.getValue()) || state == null)) {
                    if (!q26.q(key, item.f().a()) && !q26.q(key, item.f().c())) {
                        Object initial = item.f().a();
                        exit = ((vk1) onAction.h(new uq8(style, key, initial))).b;
                    } else {
                        exit = ((vk1) onAction.h(style)).b;
                    }
                } else {
                    exit = wp3.b;
                }
                composerImpl.o0(exit);
            }
            wp3 exitTransition = (wp3) exit;
            Object childData = composerImpl.Q();
            // The br is created only once, seeded with whether the key is current; afterwards only
            // its a and b flags are updated below.
            if (childData == empty) {
                boolean initiallyCurrent = q26.q(key, current.getValue());
                childData = new br(initiallyCurrent);
                composerImpl.o0(childData);
            }
            br childState = (br) childData;
            fn3 enter = transform.a;
            float zIndex = transform.c.i();
            // The z value comes from transform.c.i() and travels with the key in a vcd modifier.
            ni7 modifier = new vcd(key, zIndex);
            boolean isCurrent = q26.q(key, current.getValue());
            childState.a.setValue(isCurrent);
            // leaving: it is the target but neither the current nor the transition's current state
            boolean exiting = q26.q(key, target.getValue()) && !q26.q(key, current.getValue()) && !q26.q(key, item.c());
            childState.b.setValue(exiting);
            ni7 childModifier = modifier.d(childState);
            boolean keyChanged = composerImpl.i(key);
            Object visiblePredicate = composerImpl.Q();
            // rq is rebuilt only when i reports the key changed or the slot is empty; sq below
            // follows the same rule with g on the wp3 value.
            if (keyChanged || visiblePredicate == empty) {
                visiblePredicate = new rq(0, key);
                composerImpl.o0(visiblePredicate);
            }
            q65 isVisible = (q65) visiblePredicate;
            boolean exitTransitionChanged = composerImpl.g(exitTransition);
            Object disposeCheck = composerImpl.Q();
            if (exitTransitionChanged || disposeCheck == empty) {
                disposeCheck = new sq(0, exitTransition);
                composerImpl.o0(disposeCheck);
            }
            u65 shouldDispose = (u65) disposeCheck;
            ComposeLambda4 theme = this.d2;
            SnapshotStateList contentSlot = this.Z;
            p75.a(item, isVisible, childModifier, enter, exitTransition, shouldDispose, yl2.N(1831990167, new uq(key, contentSlot, style, theme, 0), composerImpl), composerImpl, 100663296);
        } else {
            composerImpl.Y();
        }
        return pnc.a;
    }
}
