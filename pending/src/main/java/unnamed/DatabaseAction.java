package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;

/**
 * Runs one of 29 actions chosen by kind against item. Each case casts item to its own type, so an
 * item of the wrong type fails with ClassCastException.
 */
public final class DatabaseAction implements Transformer {
   public final int kind;
   public final String argument;

   /**
    * queries is not stored. This constructor always selects kind 27.
    */
   public DatabaseAction(String argument, StorageQueries queries) {
      super();
      this.kind = 27;
      this.argument = argument;
   }

   @Override
   public final Object transform(Object item) {
      // Every throwable, checked ones included, leaves through sneakyThrow unwrapped. That
      // includes NoSuchAlgorithmException from case 22.
      try {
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
            case 5: {
               ConnectionHandle connection = (ConnectionHandle) item;
               connection.getClass();
               // True when at least one dependency row names argument as its prerequisite. If no
               // row comes back, the result is false.
               SqlStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
               try {
                  statement.bindText(1, this.argument);
                  Boolean result = statement.step() ? Boolean.valueOf((int) statement.getLong(0) != 0) : Boolean.valueOf(false);
                  return result;
               } finally {
                  // The statement is closed even when binding or stepping throws.
                  statement.close();
               }
            }
            case 6: {
               ConnectionHandle connection = (ConnectionHandle) item;
               connection.getClass();
               // Collects every dependent work_spec_id in row order. The list is empty when
               // nothing depends on argument.
               SqlStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
               try {
                  statement.bindText(1, this.argument);
                  ArrayList ids = new ArrayList();
                  while (statement.step()) {
                     ids.add(statement.getText(0));
                  }
                  return ids;
               } finally {
                  statement.close();
               }
            }
            case 7: {
               ConnectionHandle connection = (ConnectionHandle) item;
               connection.getClass();
               // True when no prerequisite of work spec argument is in a state other than 2. A
               // work spec with no dependency rows also counts as true.
               SqlStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
               try {
                  statement.bindText(1, this.argument);
                  Boolean result = statement.step() ? Boolean.valueOf((int) statement.getLong(0) != 0) : Boolean.valueOf(false);
                  return result;
               } finally {
                  statement.close();
               }
            }
            // kind 8: see DeviceIdBinder
            case 9: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
            case 10: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
            case 11: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
            case 12: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
            case 13: {
               FileSimpleInfo file = (FileSimpleInfo) item;
               file.getClass();
               return StringLengths.matchesPrefix(file.path, this.argument, "");
            }
            // kind 14: see DeviceIdBinder
            // kind 15: see DeviceIdBinder
            case 16: {
               DeviceEntry entry = (DeviceEntry) item;
               entry.getClass();
               // Cases 16 to 24 (except 22) are predicates that compare an id or map value with
               // argument through nullSafeEquals.
               return Boolean.valueOf(Equality.nullSafeEquals(entry.id, this.argument));
            }
            case 17: {
               DeviceInfo device = (DeviceInfo) item;
               device.getClass();
               return Boolean.valueOf(Equality.nullSafeEquals(device.id, this.argument));
            }
            case 18: {
               Share share = (Share) item;
               share.getClass();
               return Boolean.valueOf(Equality.nullSafeEquals(share.id, this.argument));
            }
            case 19: {
               DeviceInfo device = (DeviceInfo) item;
               device.getClass();
               return Boolean.valueOf(Equality.nullSafeEquals(device.id, this.argument));
            }
            case 20: {
               DeviceEntry entry = (DeviceEntry) item;
               return Boolean.valueOf(Equality.nullSafeEquals(entry.id, this.argument));
            }
            case 21: {
               DeviceInfo device = (DeviceInfo) item;
               return Boolean.valueOf(Equality.nullSafeEquals(device.id, this.argument));
            }
            case 22: {
               BinaryInput input = (BinaryInput) item;
               input.getClass();
               // argument is the digest algorithm name.
               MessageDigest digest = MessageDigest.getInstance(this.argument);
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
            case 23: {
               Map.Entry entry = (Map.Entry) item;
               entry.getClass();
               return Boolean.valueOf(Equality.nullSafeEquals((String) entry.getValue(), this.argument));
            }
            case 24: {
               DeviceInfo device = (DeviceInfo) item;
               device.getClass();
               return Boolean.valueOf(Equality.nullSafeEquals(device.id, this.argument));
            }
            case 25: {
               FileFavorite favorite = (FileFavorite) item;
               favorite.getClass();
               boolean matches = true;
               // An empty argument matches every favorite. Otherwise name or path must equal
               // argument, ignoring case.
               if (this.argument.length() != 0 && !Strings.equalsIgnoreCase(favorite.name, this.argument, true)
                     && !Strings.equalsIgnoreCase(favorite.path, this.argument, true)) {
                  matches = false;
               }
               return Boolean.valueOf(matches);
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
      } catch (Throwable thrown) {
         // This call never returns normally. The throw statement is only there to satisfy the
         // compiler.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * kind selects the branch in transform. Any value other than 0 to 27 runs the same removeNode
    * action as 28.
    */
   public DatabaseAction(String argument, int kind) {
      super();
      this.kind = kind;
      this.argument = argument;
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
