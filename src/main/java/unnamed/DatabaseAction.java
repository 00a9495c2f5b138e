/*
 * Implements one Transformer per integer kind, each carrying a single string argument. Some kinds
 * run read queries on the dependency table through a ConnectionHandle, and some bind the argument
 * at position 0 of a ColumnBinder. The rest are predicates that compare the argument with a field
 * of a file, device, map entry or favourite. transform dispatches on kind, closes prepared
 * statements in finally blocks, and lets any throwable, checked or not, leave unwrapped through
 * sneakyThrow.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;

public final class DatabaseAction implements Transformer {
   public final int kind;
   public final String argument;

   /**
    * This constructor always produces kind 27.
    */
   public DatabaseAction(String argument, StorageQueries queries) {
      super();
      this.kind = 27;
      this.argument = argument;
   }

   @Override
   public final Object transform(Object item) {
      try {
         switch (this.kind) {
            // kind 0: see DatabaseActionOtherKinds
            // kind 1: see DatabaseActionOtherKinds
            // kind 2: see DatabaseActionOtherKinds
            // kind 3: see DatabaseActionOtherKinds
            // kind 4: see DatabaseActionOtherKinds
            case 5: {
               ConnectionHandle connection = (ConnectionHandle) item;
               // The getClass() calls throughout only force a NullPointerException on a null item
               // before any work is done.
               connection.getClass();
               SqlStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
               try {
                  statement.bindText(1, this.argument);
                  // COUNT(*)>0 yields one row holding 1 or 0, so the result is true exactly when
                  // some dependency names the argument as prerequisite. The false branch covers
                  // only a step that returns no row.
                  Boolean result = statement.step() ? Boolean.valueOf((int) statement.getLong(0) != 0) : Boolean.valueOf(false);
                  return result;
               } finally {
                  statement.close();
               }
            }
            case 6: {
               ConnectionHandle connection = (ConnectionHandle) item;
               connection.getClass();
               SqlStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
               try {
                  statement.bindText(1, this.argument);
                  ArrayList ids = new ArrayList();
                  // Collects the work_spec_id of every dependency on the argument as prerequisite;
                  // an empty list means nothing depends on it.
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
               // True when the work spec named by the argument has no prerequisite whose state is
               // anything other than 2, which includes having no dependency rows at all.
               SqlStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
               try {
                  statement.bindText(1, this.argument);
                  Boolean result = statement.step() ? Boolean.valueOf((int) statement.getLong(0) != 0) : Boolean.valueOf(false);
                  return result;
               } finally {
                  statement.close();
               }
            }
            case 8: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               // Kinds 8 to 12, 14 and 15 all bind the argument at index 0 and return
               // UnitValue.INSTANCE.
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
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
               // Kind 13 passes the file path and the argument to StringLengths.matchesPrefix,
               // with an empty third argument, and returns its result as is.
               return StringLengths.matchesPrefix(file.path, this.argument, "");
            }
            case 14: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
            case 15: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
            case 16: {
               DeviceEntry entry = (DeviceEntry) item;
               entry.getClass();
               // The device predicates in kinds 16, 17, 19, 20, 21 and 24 compare an id with the
               // argument through ColorUtils.nullSafeEquals. Kinds 20 and 21 skip the early null
               // check.
               return Boolean.valueOf(ColorUtils.nullSafeEquals(entry.id, this.argument));
            }
            case 17: {
               DeviceInfo device = (DeviceInfo) item;
               device.getClass();
               return Boolean.valueOf(ColorUtils.nullSafeEquals(device.id, this.argument));
            }
            // kind 18: see DatabaseActionOtherKinds
            case 19: {
               DeviceInfo device = (DeviceInfo) item;
               device.getClass();
               return Boolean.valueOf(ColorUtils.nullSafeEquals(device.id, this.argument));
            }
            case 20: {
               DeviceEntry entry = (DeviceEntry) item;
               return Boolean.valueOf(ColorUtils.nullSafeEquals(entry.id, this.argument));
            }
            case 21: {
               DeviceInfo device = (DeviceInfo) item;
               return Boolean.valueOf(ColorUtils.nullSafeEquals(device.id, this.argument));
            }
            // kind 22: see DatabaseActionOtherKinds
            case 23: {
               Map.Entry entry = (Map.Entry) item;
               entry.getClass();
               // Matches map entries whose String value equals the argument; the key is ignored.
               return Boolean.valueOf(ColorUtils.nullSafeEquals((String) entry.getValue(), this.argument));
            }
            case 24: {
               DeviceInfo device = (DeviceInfo) item;
               device.getClass();
               return Boolean.valueOf(ColorUtils.nullSafeEquals(device.id, this.argument));
            }
            case 25: {
               FileFavorite favorite = (FileFavorite) item;
               favorite.getClass();
               boolean matches = true;
               // An empty argument matches every favourite. Otherwise the name or the path must
               // equal the argument ignoring case: "docs" matches a favourite named "Docs" but not
               // one named "docs2".
               if (this.argument.length() != 0 && !StringsKt.equals(favorite.name, this.argument, true)
                     && !StringsKt.equals(favorite.path, this.argument, true)) {
                  matches = false;
               }
               return Boolean.valueOf(matches);
            }
            // kind 26: see DatabaseActionOtherKinds
            // kind 27: see DatabaseActionOtherKinds
            // kind 28: see DatabaseActionOtherKinds
            // kind default: see DatabaseActionOtherKinds
         }
         // Any kind without a case above ends here, and the exception passes through the catch
         // below unchanged.
         throw new IllegalStateException("kind " + this.kind);
      } catch (Throwable thrown) {
         // Statement failures and other checked exceptions are rethrown as they are, after the
         // finally blocks have closed any open statement.
         throw sneakyThrow(thrown);
      }
   }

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
