/*
 * Value holder for one queried document with id, name, size, MIME type and a directory flag,
 * compared by all five fields.
 */
package unnamed;

public final class QueriedDocumentInfo {
   public final String documentId;
   public final String name;
   public final long size;
   public final String mimeType;
   public final boolean isDirectory;

   public QueriedDocumentInfo(String documentId, String name, long size, String mimeType, boolean isDirectory) {
      this.documentId = documentId;
      this.name = name;
      this.size = size;
      this.mimeType = mimeType;
      this.isDirectory = isDirectory;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QueriedDocumentInfo)) {
         return false;
      } else {
         QueriedDocumentInfo info = (QueriedDocumentInfo)other;
         // documentId and name are compared by calling equals on this object's values, so both
         // must be non-null; mimeType goes through areEqual.
         return this.documentId.equals(info.documentId) && this.name.equals(info.name) && this.size == info.size && ObjectChecks.areEqual(this.mimeType, info.mimeType) && this.isDirectory == info.isDirectory;
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field into the running result with multiplier 31, in field order; a null
      // mimeType adds 0.
      int result = this.documentId.hashCode() * 31;
      result = DataClassSupport.hashString(this.name, result, 31);
      result = DataClassSupport.hashLong(this.size, result, 31);
      String mimeType = this.mimeType;
      result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
      return Boolean.hashCode(this.isDirectory) + result;
   }

   @Override
   public final String toString() {
      // The text lists every field in declaration order inside QueriedDocumentInfo(...).
      StringBuilder builder = CursorValues.startBuilder("QueriedDocumentInfo(documentId=", this.documentId, ", name=", this.name, ", size=");
      DataClassSupport.appendField(builder, ", mimeType=", this.size, this.mimeType);
      return builder.append(", isDirectory=").append(this.isDirectory).append(")").toString();
   }
}
