package unnamed;

/**
 * Cases of IndexedValueSupplier for kinds that nothing in the build constructs; kept out of the build.
 * Kinds 0, 1 and 3 are built by DesktopAppFactory and Defaults3, which wait; the others are built nowhere.
 */
public final class IndexedValueSupplierOtherKinds {

    public final Object get() {
        switch (this.kind) {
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
            case 9:
                return new ObjectPool();
            case 10:
                LinkedHashMap instances = new LinkedHashMap();
                return new ViewModelHolder(instances);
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
            case 17:
                return new StateHolder2();
            case 19:
                return new LatestStateHolder(uda.d);
            case 20:
                return new SessionStore();
            case 26:
                ShareProtocol[] values = ShareProtocol.values();
                values.getClass();
                return new EnumSerializer("com.teldalor.data.main.share.ShareProtocol", values);
            case 28:
                SettingSerializer serializer4 = SettingSerializer.INSTANCE;
                return new ListSerializer(serializer4, 0);
        }
        return null;
    }
}
