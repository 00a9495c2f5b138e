package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Cases of DatabaseAction for kinds that nothing in the build constructs; kept out of the build.
 * Kind 1 (a semantics block) is built by ScreenContentLambda4, which waits; the others are built
 * nowhere. The semantics kinds (0 to 4, 28 and the default) name the semantics receiver and its
 * setters under names nothing else in the tree holds.
 */
public final class DatabaseActionOtherKinds {
    public final int kind = 0;
    public final String argument = null;

    public final Object transform(Object item) {
        switch (this.kind) {
            case 0: {
               EventCallback receiver = (EventCallback) item;
               ByteSinkUtils.addLink(receiver, this.argument);
               return UnitValue.INSTANCE;
            }
            case 1: {
               EventCallback receiver = (EventCallback) item;
               ByteSinkUtils.setFlag(receiver, 1);
               ByteSinkUtils.addNode(receiver, this.argument);
               return UnitValue.INSTANCE;
            }
            case 2: {
               EventCallback receiver = (EventCallback) item;
               ByteSinkUtils.removeNode(receiver, this.argument);
               return UnitValue.INSTANCE;
            }
            case 3: {
               EventCallback receiver = (EventCallback) item;
               ByteSinkUtils.addNode(receiver, this.argument);
               LayerKey key = SemanticsKeys.key;
               // After the node is added, the receiver also gets an event for SemanticsKeys.key
               // with the value 0.0.
               Float value = 0.0F;
               key.getClass();
               receiver.onEvent(key, value);
               return UnitValue.INSTANCE;
            }
            case 4: {
               EventCallback receiver = (EventCallback) item;
               ByteSinkUtils.addNode(receiver, this.argument);
               return UnitValue.INSTANCE;
            }
            case 18: {
               Share share = (Share) item;
               share.getClass();
               return Boolean.valueOf(Equality.nullSafeEquals(share.id, this.argument));
            }
            case 22: {
               BinaryInput input = (BinaryInput) item;
               input.getClass();
               // argument is the digest algorithm name.
               MessageDigest digest;
               try {
                  digest = MessageDigest.getInstance(this.argument);
               } catch (NoSuchAlgorithmException e) {
                  throw new IllegalStateException(e);
               }
               digest.getClass();
               // The pooled buffer goes back to the pool in the finally block, whether hashing
               // finishes or throws.
               ByteBuffer buffer = (ByteBuffer) BufferPool.shared.acquire();
               try {
                  while (!input.isEof()) {
                     int remaining = buffer.remaining();
                     AppUtils.readIntoBuffer(input, buffer);
                     if (remaining - buffer.remaining() == -1) {
                        break;
                     }

                     ((Buffer) buffer).flip();
                     // The flip before update lets the digest read only the bytes just filled. The
                     // clear afterwards empties the buffer for the next read.
                     digest.update(buffer);
                     ((Buffer) buffer).clear();
                  }
                  return digest.digest();
               } finally {
                  BufferPool.shared.release(buffer);
               }
            }
            case 26: {
               FileDropCopyRequest request = (FileDropCopyRequest) item;
               request.getClass();
               // Returns a copy of the request set to TaskState.Failed and carrying argument.
               return FileDropCopyRequest.copy$default(request, null, TaskState.Failed, null, null, this.argument, 951);
            }
            case 27: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               // Binds five parameters in order: argument, the Custom listing type name, a joined
               // empty collection, null, and 0.
               binder.bindString(0, this.argument);
               binder.bindString(1, ListingType.Custom.name());
               binder.bindString(2, CollectionsKt.N0(Collections2.empty, ",", null, null, null, 62));
               binder.bindString(3, null);
               binder.bindLong(4, 0L);
               return UnitValue.INSTANCE;
            }
            case 28: {
               EventCallback receiver = (EventCallback) item;
               receiver.getClass();
               ByteSinkUtils.removeNode(receiver, this.argument);
               return UnitValue.INSTANCE;
            }
            default: {
               EventCallback receiver = (EventCallback) item;
               receiver.getClass();
               ByteSinkUtils.removeNode(receiver, this.argument);
               return UnitValue.INSTANCE;
            }
        }
    }
}
