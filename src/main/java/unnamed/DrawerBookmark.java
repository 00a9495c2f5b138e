/*
 * A serializable drawer bookmark that holds an id, name, kind, path, optional icon and sort value,
 * with equality over all six fields. One constructor rebuilds an instance from a presence bitmask
 * during deserialization and fills defaults for optional fields. The other constructors take every
 * value directly. createIcon maps the kind's ordinal to a vector icon; two of these icons are
 * built in place and cached in static fields.
 */
package unnamed;

@Serializable2
public final class DrawerBookmark {
    public static final DrawerBookmarkCompanion Companion = new DrawerBookmarkCompanion();
    /**
     * Per-field serializers in declaration order. Only index 2, the type, has one, and it is
     * created lazily in PUBLICATION mode.
     */
    public static final LazyValue[] SERIALIZERS;
    public final long id;
    public final String name;
    public final BookmarkKind type;
    public final String path;
    public final String icon;
    public final long sort;

    static {
        SERIALIZERS = new LazyValue[]{null, null, LazyKt.lazy(InitializationMode.PUBLICATION, new IndexedDefaultProvider(11)), null, null, null};
    }

    /**
     * Bit n of i marks field n as present. Bits 1 to 3 (mask 14: name, type, path) are required. A
     * missing id or sort becomes 0, and a missing icon becomes null. For example, i = 14 gives id
     * 0, icon null and sort 0, while i = 6 fails the mask check and reports the missing fields.
     */
    public DrawerBookmark(int i, long j, String str, BookmarkKind kind, String str2, String str3, long j2) {
        if (14 != (i & 14)) {
            SerialUtils.throwMissingFields(i, 14, DrawerBookmarkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = j;
        }
        this.name = str;
        this.type = kind;
        this.path = str2;
        if ((i & 16) == 0) {
            this.icon = null;
        } else {
            this.icon = str3;
        }
        if ((i & 32) == 0) {
            this.sort = 0L;
        } else {
            this.sort = j2;
        }
    }

    /**
     * Ordinals 0 and 6 build their icon on first use and keep it in a static field, so later calls
     * return the same object. Ordinals 1 to 5 delegate to other helpers, and any other ordinal
     * ends in Unreachable.fail.
     */
    public final hw5 createIcon() {
        int i = this.type.ordinal();
        if (i == 0) {
            hw5 cached = ComparisonUtils.filledHome;
            if (cached != null) {
                return cached;
            }
            gw5 builder = new gw5("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultMode = muc.a;
            eta fill = new eta(ColorValue.Black);
            f10 path = new f10(1, false);
            path.moveTo(10.0f, 20.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(5.0f);
            path.verticalLineToRelative(-8.0f);
            path.horizontalLineToRelative(3.0f);
            path.lineTo(12.0f, 3.0f);
            path.lineTo(2.0f, 12.0f);
            path.horizontalLineToRelative(3.0f);
            path.verticalLineToRelative(8.0f);
            path.close();
            // The path is added to the builder with a black fill, and the built result is both
            // cached and returned.
            gw5.d(builder, path.a, 0, fill);
            return ComparisonUtils.filledHome = builder.e();
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                hw5 cached = FileOps.filledBookmark;
                                if (cached != null) {
                                    return cached;
                                }
                                gw5 builder = new gw5("Filled.Bookmark", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int defaultMode = muc.a;
                                eta fill = new eta(ColorValue.Black);
                                f10 path = new f10(1, false);
                                path.moveTo(17.0f, 3.0f);
                                path.horizontalLineTo(7.0f);
                                path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                                path.lineTo(5.0f, 21.0f);
                                path.lineToRelative(7.0f, -3.0f);
                                path.lineToRelative(7.0f, 3.0f);
                                path.verticalLineTo(5.0f);
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                path.close();
                                gw5.d(builder, path.a, 0, fill);
                                return FileOps.filledBookmark = builder.e();
                            }
                            Unreachable.fail();
                            return null;
                        }
                        return BitSpread.sixthKindIcon();
                    }
                    return FileNames.fifthKindIcon();
                }
                return CursorUtil.fourthKindIcon();
            }
            return CollectionsKt2.thirdKindIcon();
        } else {
            return CollectionsKt2.secondKindIcon();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawerBookmark)) {
            return false;
        }
        DrawerBookmark drawerBookmark = (DrawerBookmark) obj;
        // All six fields take part; the type is compared by reference, and the strings through
        // ColorUtils.areEqual.
        if (this.id != drawerBookmark.id || !ColorUtils.areEqual(this.name, drawerBookmark.name) || this.type != drawerBookmark.type || !ColorUtils.areEqual(this.path, drawerBookmark.path) || !ColorUtils.areEqual(this.icon, drawerBookmark.icon) || this.sort != drawerBookmark.sort) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, type, path, icon and sort in that order, multiplying the running value
        // by 31 at each step; a null icon adds 0.
        int hashCode = (this.type.hashCode() + HashUtils.mixHash(this.name, Long.hashCode(this.id) * 31, 31)) * 31;
        int i = HashUtils.mixHash(this.path, hashCode, 31);
        String str = this.icon;
        return Long.hashCode(this.sort) + ((i + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, with the id and sort appended as longs.
        StringBuilder sb = StringBuilders.startWithLong("DrawerBookmark(id=", this.id, ", name=", this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", path=");
        sb.append(this.path);
        ProviderHelpers.appendField(sb, ", icon=", this.icon, ", sort=");
        return CursorValues.finishWithLong(sb, this.sort, ")");
    }

    /** The same, in the order the bookmark store's rows are read: id, name, path, type, sort, icon. */
    public DrawerBookmark(long id, String name, String path, BookmarkKind type, long sort, String icon) {
        this(id, name, type, path, icon, sort);
    }

    /**
     * Assigns all six fields directly, with no defaults or checks; icon may be passed as null.
     */
    public DrawerBookmark(long j, String str, BookmarkKind kind, String str2, String str3, long j2) {
        this.id = j;
        this.name = str;
        this.type = kind;
        this.path = str2;
        this.icon = str3;
        this.sort = j2;
    }

    /**
     * Returns the shared DrawerBookmarkSerializer instance, cast to the kotlinx KSerializer type
     * for DrawerBookmark.
     */
    public static kotlinx.serialization.KSerializer<DrawerBookmark> serializer() {
        return (kotlinx.serialization.KSerializer<DrawerBookmark>) (kotlinx.serialization.KSerializer) DrawerBookmarkSerializer.INSTANCE;
    }
}
