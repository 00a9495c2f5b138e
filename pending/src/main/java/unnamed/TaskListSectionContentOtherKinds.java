package unnamed;

// Variant 0 of TaskListSectionContent, which nothing in the tree constructs; kept out of the build.
public final class TaskListSectionContentOtherKinds {

    public final Object invoke(Object obj, Object obj2) {
        switch (0) {
            case 0:
            default:
                String str = (String) obj7;
                Transformer transformer = (Transformer) obj6;
                ActionCallback actionCallback = (ActionCallback) obj5;
                ActionCallback actionCallback2 = (ActionCallback) obj4;
                Modifier2 modifier2 = (Modifier2) obj3;
                dg1 composer = (dg1) obj;
                ((Integer) obj2).getClass();
                // Variant 0 only null-checks the Integer argument and always passes
                // changedFlags(1).
                int i2 = ComposeRuntimeUtils.changedFlags(1);
                TaskListSections.section(this.showHeader, this.showActions, str, this.showNotes, transformer, actionCallback, actionCallback2, modifier2, composer, i2);
                return unitValue;
        }
    }
}
