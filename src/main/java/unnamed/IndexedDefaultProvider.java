package unnamed;

/**
 * Values built on each run, chosen by kind: 11 the serializer of BookmarkKind (serial name
 * com.teldalor.ui.state.file.DrawerBookmarkType), which the bookmark classes keep lazily for their
 * kind field; 12 the Json codec the easy file share settings read their stored share paths with
 * (the library's defaults with unknown keys ignored, as AppSettings writes them).
 */
public final class IndexedDefaultProvider implements ActionCallback {
    public final int kind;

    public IndexedDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 12) {
            return ErrorMapper2.create(new LazyKeyCache(21));
        }
        BookmarkKind[] bookmarkKinds = BookmarkKind.values();
        bookmarkKinds.getClass();
        return new tn3("com.teldalor.ui.state.file.DrawerBookmarkType", bookmarkKinds);
    }
}
