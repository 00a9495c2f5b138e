/*
 * Exposes the FileBookmark constructor as a ten-argument function object, with one shared instance
 * in constructorReference. invoke unboxes the numeric arguments to long, casts the rest, and
 * passes all ten in the order of the constructor signature string.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function10;

public final class DrawerBookmarkConstructorRef extends FunctionReferenceImpl implements Function10 {
    public static final DrawerBookmarkConstructorRef constructorReference = new DrawerBookmarkConstructorRef(10, FileBookmark.class, "<init>", "<init>(JLjava/lang/String;Lcom/teldalor/ui/state/file/DrawerBookmarkType;Ljava/lang/String;Ljava/lang/String;JLcom/teldalor/data/file/FileProtocol;Ljava/lang/String;JJ)V", 0);

    public DrawerBookmarkConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object name, Object type, Object path, Object icon, Object sortOrder, Object protocol, Object sourceId, Object createdAt, Object updatedAt) {
        // Numeric positions accept any Number, so an Integer id becomes a long; an argument of the
        // wrong type in any position throws ClassCastException.
        return new FileBookmark(((Number) id).longValue(), (String) name, (BookmarkKind) type, (String) path, (String) icon,
                ((Number) sortOrder).longValue(), (SourceType) protocol, (String) sourceId, ((Number) createdAt).longValue(), ((Number) updatedAt).longValue());
    }
}
