package unnamed;

import android.content.Context;

// Cases 2 to 6, 9, 12, 14 and 25 of DrawerTagMapper, moved unchanged: nothing in the build constructs
// these kinds, and they read types the build does not hold: 2 and 5 SemanticsNode and
// AppUtilsKt.mapNode, 3 PlaybackListener, 4 Resolver and ContextKeys, 6 and 9 EventCallback,
// ElementKey and SemanticsKeys, 12 ColumnBinder.getColumnValue(), 14 ParagraphSpan and
// ParagraphStyleData, 25 ShareRowItem; kept out of the build.
public final class DrawerTagMapperOtherKinds {
    public final int index;

    public DrawerTagMapperOtherKinds(int index) {
        this.index = index;
    }

    public final Object transform(final Object obj) {
        switch (this.index) {
            case 2:
                return AppUtilsKt.mapNode((SemanticsNode) obj);
            case 3:
                return (PlaybackListener) obj;
            case 4:
                Resolver resolver = (Resolver) obj;
                resolver.resolve(ContextKeys.RESOURCES);
                return ((Context) resolver.resolve(ContextKeys.CONTEXT)).getResources();
            case 5:
                return AppUtilsKt.mapNode((SemanticsNode) obj);
            case 6:
                EventCallback context = (EventCallback) obj;
                ElementKey targetKey = SemanticsKeys.TARGET;
                ValueEmitter unitValue = ValueEmitter.INSTANCE;
                context.onEvent(targetKey, unitValue);
                return ValueEmitter.INSTANCE;
            case 9:
                EventCallback context2 = (EventCallback) obj;
                ElementKey sourceKey = SemanticsKeys.SOURCE;
                ValueEmitter unitValue2 = ValueEmitter.INSTANCE;
                context2.onEvent(sourceKey, unitValue2);
                return unitValue2;
            case 12:
                ColumnBinder context3 = (ColumnBinder) obj;
                return context3.getColumnValue();
            case 14:
                boolean z = true;
                if (((ParagraphSpan) obj) instanceof ParagraphStyleData) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 25:
                ShareRowItem shareRowItem = (ShareRowItem) obj;
                return shareRowItem.id;
            default:
                return null;
        }
    }
}
