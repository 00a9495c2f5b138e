/*
 * A callback with two behaviours chosen by variant. Variant 0 removes the file's absolute path
 * from FileHandleRegistry.openHandles under its lock and returns Unit; any other value opens a
 * FileInputStream on the file. Failures propagate unwrapped.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileActionTask implements ActionCallback {
   public final int variant;
   public final File file;

   public FileActionTask(File file, int variant) {
      this.variant = variant;
      this.file = file;
   }

   @Override
   public final Object invoke() {
       return call();
   }

   @Override
   public final Object call() {
      try {
         switch(this.variant) {
         case 0:
            // Holding FileHandleRegistry.LOCK makes the removal atomic with respect to other code
            // that synchronizes on that lock.
            synchronized(FileHandleRegistry.LOCK) {
               FileHandleRegistry.openHandles.remove(this.file.getAbsolutePath());
            }

            return UnitValue.INSTANCE;
         default:
            // The caller owns the returned stream and must close it. A missing file raises
            // FileNotFoundException, which the catch below rethrows unchanged.
            return new FileInputStream(this.file);
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
