package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Supplies one value per kind; kinds that call a constructor return a fresh object on every call,
 * so callers needing one shared instance must keep it.
 */
public final class IndexedValueSupplier implements ActionCallback {
    public final int kind;

    public IndexedValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        SourceType dispatcher = SourceType.Share;
        // Kinds 11 and 16 return null; 21, 22 and every kind above 28 give Platform's serializer,
        // and 23 and 27 give SubmissionStatus's.
        switch (kind) {
            case 0:
                return String.valueOf(Environment2.instance.current().value);
            case 1:
                return StyleFactoryAlt.create();
            case 2:
                return ConfigResolver.DEFAULT;
            case 3:
                // Reading these static fields ensures their classes are initialised before the
                // default is returned; the values themselves are discarded.
                ThemeTokenKey setting = Defaults3.defaultInstance;
                return ThemeDefaults.DEFAULT;
            case 4:
                ThemeTokenKey defaults = ThemeTokens.KEY;
                return ThemeValues.DEFAULT;
            case 5:
                ElementSerializer serializer = ElementSerializer.INSTANCE;
                return new ListSerializer(serializer, 0);
            case 6:
                EntrySerializer serializer2 = EntrySerializer.INSTANCE;
                return new ListSerializer(serializer2, 0);
            case 7:
                KeySerializer serializer3 = KeySerializer.INSTANCE;
                return new ListSerializer(serializer3, 0);
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                return new ObjectPool();
            case 10:
                LinkedHashMap instances = new LinkedHashMap();
                return new ViewModelHolder(instances);
            case 11:
                return null;
            case 12:
                return CursorValues.create(Environment2.instance);
            case 13:
                return new PlaybackController(0);
            case 14:
                int skipped = BitmapDefaults.value;
                try {
                    // The 1x1 bitmap is not kept and any failure creating it is ignored;
                    // SecureRandom is returned either way.
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } catch (Throwable exception) {
                }
                return new SecureRandom();
            case 15:
                return new TrackManager(1L);
            case 16:
                return null;
            case 17:
                return new StateHolder2();
            // kind 18: see ProtectedPathRules
            case 19:
                return new LatestStateHolder(uda.d);
            case 20:
                return new SessionStore();
            case 21:
                return Platform.Companion.serializer();
            case 22:
                return Platform.Companion.serializer();
            case 23:
                return SubmissionStatus.Companion.serializer();
            case 24:
                return DecoderSizeKt.computeSize(dispatcher, null, false);
            case 25:
                return SharedHelpers.calcThreads(dispatcher, null, false);
            case 26:
                ShareProtocol[] values = ShareProtocol.values();
                values.getClass();
                return new EnumSerializer("com.teldalor.data.main.share.ShareProtocol", values);
            // kind 27: see SubmissionStatusSerializerInit
            case 28:
                SettingSerializer serializer4 = SettingSerializer.INSTANCE;
                return new ListSerializer(serializer4, 0);
            default:
                return Platform.Companion.serializer();
        }
    }
}
