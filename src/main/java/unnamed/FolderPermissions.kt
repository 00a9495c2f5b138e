package unnamed

/**
 * Which actions a folder of the file browser offers, as eleven flags in a fixed order, under the
 * names the browser reads them by (the third, seventh and eighth it does not read).
 */
open class FolderPermissions(
    @JvmField val canCreate: Boolean,
    @JvmField val canPaste: Boolean,
    third: Boolean,
    @JvmField val canCut: Boolean,
    @JvmField val canCopy: Boolean,
    @JvmField val canShare: Boolean,
    seventh: Boolean,
    eighth: Boolean,
    @JvmField val canRename: Boolean,
    @JvmField val canDelete: Boolean,
    @JvmField val canArchive: Boolean,
) {
    /** The first eight flags given, each left false where its bit of [defaults] is set; the last three false. */
    constructor(a: Boolean, b: Boolean, c: Boolean, d: Boolean, e: Boolean, f: Boolean, g: Boolean, h: Boolean, defaults: Int) : this(
        a && defaults and 1 == 0, b && defaults and 2 == 0, c && defaults and 4 == 0, d && defaults and 8 == 0,
        e && defaults and 16 == 0, f && defaults and 32 == 0, g && defaults and 64 == 0, h && defaults and 128 == 0,
        false, false, false,
    )
}
