/*
 * Callable reference of arity 3 to ThumbnailDecoding.decodeFileThumbnail, shared as
 * decodeReference. Calling e casts its arguments to an ImageSource, an int size and a
 * continuation, then runs a SuspendTaskLambda3 for that source and size through drc.i0 with c22.x.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ThumbnailDecodeFunction extends f75 implements v65 {
    public static final ThumbnailDecodeFunction decodeReference = new ThumbnailDecodeFunction(3, ThumbnailDecoding.class, "decodeFileThumbnail", "decodeFileThumbnail(Lcom/teldalor/ui/thumbnail/FileThumbnailDecodeSource;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public ThumbnailDecodeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ImageSource source = (ImageSource) obj;
        int size = ((Number) obj2).intValue();
        nl1 continuation = (nl1) CompletionBridge.of(obj3);
        CoroutineDispatcher defaultDispatcher = y23.a;
        return drc.i0(c22.x, new SuspendTaskLambda3(source, size, null), continuation);
    }
}
