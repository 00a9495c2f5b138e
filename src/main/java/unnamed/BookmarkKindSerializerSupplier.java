package unnamed;

/**
 * The serializer of BookmarkKind (serial name com.teldalor.ui.state.file.DrawerBookmarkType), built
 * on each run; the bookmark classes keep it lazily for their kind field.
 */
public final class BookmarkKindSerializerSupplier implements ActionCallback {

    @Override
    public final Object invoke() {
            BookmarkKind[] bookmarkKinds = BookmarkKind.values();
            bookmarkKinds.getClass();
            return new tn3("com.teldalor.ui.state.file.DrawerBookmarkType", bookmarkKinds);
    }
}
