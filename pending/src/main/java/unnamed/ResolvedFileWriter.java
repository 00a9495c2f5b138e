/*
 * Writes a request for one file into the XdrWriter it is given, always starting with the file
 * handle as opaque data. Kind 0, set by the two-argument constructor, then adds set-attributes
 * through DataResponse and a zero int. Kind 1 adds a zero long and a zero int. Unit is returned
 * either way.
 */
package unnamed;

import kotlin.Unit;

public final class ResolvedFileWriter implements Transformer {

   public final int kind;
   public final ResolvedFile file;


   public ResolvedFileWriter(ResolvedFile file) {
      this.kind = 1;
      this.file = file;
   }

   @Override
   public final Object transform(Object value) {
      switch(this.kind) {
      case 0:
         XdrWriter attributeWriter = (XdrWriter)value;
         attributeWriter.writeOpaque(this.file.handle);
         DataResponse.writeSetAttributes(attributeWriter, null, 0L);
         attributeWriter.writeInt(0);
         break;
      default:
         XdrWriter writer = (XdrWriter)value;
         writer.writeOpaque(this.file.handle);
         writer.writeLong(0L);
         writer.writeInt(0);
      }

      return Unit.INSTANCE;
   }

   public ResolvedFileWriter(ResolvedFile file, DataResponse response) {
      this.kind = 0;
      this.file = file;
   }
}
