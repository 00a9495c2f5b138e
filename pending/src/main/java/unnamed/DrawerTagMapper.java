package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class DrawerTagMapper implements Transformer {

    public final int index;

    public DrawerTagMapper(int value) {
        this.index = value;
    }

    @Override
    public final Object transform(final Object obj) {
        boolean z = true;
        boolean z3 = true;
        switch (this.index) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return Boolean.TRUE;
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
            // kind 7: see ContentKeyPresenceCheck
            case 8:
                ((Long) obj).longValue();
                return ValueEmitter.INSTANCE;
            case 9:
                EventCallback context2 = (EventCallback) obj;
                ElementKey sourceKey = SemanticsKeys.SOURCE;
                ValueEmitter unitValue2 = ValueEmitter.INSTANCE;
                context2.onEvent(sourceKey, unitValue2);
                return unitValue2;
            case 10:
                ((Long) obj).longValue();
                return ValueEmitter.INSTANCE;
            case 11:
                return ValueEmitter.INSTANCE;
            case 12:
                ColumnBinder context3 = (ColumnBinder) obj;
                return context3.getColumnValue();
            case 13:
                Object argsWrapper = Byte.valueOf(((Byte) obj).byteValue());
                String src = String.format("", Arrays.copyOf(new Object[]{argsWrapper}, 1));
                return src;
            case 14:
                if (((ParagraphSpan) obj) instanceof ParagraphStyleData) {
                    z = false;
                }
                return Boolean.valueOf(z);
            // kinds 15, 16: see DrawerRowKeys
            // kinds 17-24: see DrawerRowKeys
            case 25:
                ShareRowItem shareRowItem = (ShareRowItem) obj;
                return shareRowItem.id;
            case 26:
                return "drawer_share_row";
            // kinds 27, 28: see DrawerRowKeys
            default:
                WebRtcRoomProfile room = (WebRtcRoomProfile) obj;
                return Hashing.withPrefix(room.id, "drawer_webrtc_pinned_");
        }
    }
}
