package unnamed;

import java.util.List;

/**
 * The drawer's task group, shown while tasks run: opens the task list (ComposeContentLambda2 kind 14).
 */
public final class DrawerTaskGroup implements ContentFunction2 {
    public final Object capturedD;
    public final Object capturedX;
    public final Object capturedY;

    public DrawerTaskGroup(List capturedD, HomeViewModel capturedX, MutableScreenState capturedY) {
        this.capturedD = capturedD;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
List capturedD = (List) this.capturedD;
HomeViewModel capturedX = (HomeViewModel) this.capturedX;
pm7 capturedY = (pm7) this.capturedY;
LazyScope scope = (LazyScope) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
boolean changedA = n.i(capturedX);
Object deleteDialogBuilder = n.Q();
Object rememberedA = ag1.a;
if (changedA || deleteDialogBuilder == rememberedA) {
deleteDialogBuilder = new NavigationAction(capturedX, 8);
n.o0(deleteDialogBuilder);
}
f65 deleteDialogCreator = (f65) deleteDialogBuilder;
Object deleteActionDispatcher = n.Q();
if (deleteActionDispatcher == rememberedA) {
deleteActionDispatcher = new SnapshotValueSetter(capturedY);
n.o0(deleteActionDispatcher);
}
TaskGroupRows.show(capturedD, deleteDialogCreator, (Transformer) deleteActionDispatcher, n, 384);
} else {
n.Y();
}
return pnc.a;
    }
}
