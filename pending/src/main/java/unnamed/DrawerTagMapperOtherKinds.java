package unnamed;

import android.content.Context;

// Cases 2 to 6, 8 to 12, 14 and 25 of DrawerTagMapper, moved unchanged: nothing in the build constructs
// these kinds (9 and 25 only files that wait under pending/), and they read types the tree does not
// hold (SemanticsNode mapping, EventCallback, ValueEmitter, ColumnBinder, ParagraphSpan, ShareRowItem); kept out
// of the build.
public final class DrawerTagMapperOtherKinds {
    public final int index;

    public final Object transform(final Object obj) {
        switch (this.index) {
            case 2:
                return AppUtilsKt.mapNode((SemanticsNode) obj);
            case 3:
                return (PlaybackListener) obj;
            case 4:
                Resolver resolver = (Resolver) obj;
                resolver.resolve(ContextKeys.CONTEXT);
                return ((Context) resolver.resolve(ContextKeys.RESOURCES)).getResources();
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
                if (((ParagraphSpan) obj) instanceof ParagraphStyleData) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 25:
                ShareRowItem shareRowItem = (ShareRowItem) obj;
                return shareRowItem.id;
            case 8:
                ((Long) obj).longValue();
                return ValueEmitter.INSTANCE;
            case 10:
                ((Long) obj).longValue();
                return ValueEmitter.INSTANCE;
            case 11:
                return ValueEmitter.INSTANCE;
            default:
                return null;
        }
    }
}
