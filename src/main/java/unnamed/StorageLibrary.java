/*
 * Serializable record of a storage library's id, name and read-only flag, with value equality over
 * all three. One constructor serves deserialization and checks a presence mask; the other is for
 * direct use.
 */
package unnamed;

@Serializable2
public final class StorageLibrary {

   public static final StorageLibraryCompanion Companion = new StorageLibraryCompanion();
   public final String id;
   public final String name;
   public final boolean readOnly;

   // Deserialization constructor; the bit mask tells which fields were present.
   public StorageLibrary(int seenFields, String id, String name, boolean readOnly) {
      // Bits 1 and 2 mark id and name as required. A mask of 5 lacks bit 2, so throwMissingFields
      // reports the name as missing.
      if(3 != (seenFields & 3)) {
         SerializationErrors.throwMissingFields(seenFields, 3, StorageLibrarySerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.name = name;
      // Bit 4 marks readOnly. With mask 3 it defaults to false, and with mask 7 the given value is
      // used.
      if((seenFields & 4) == 0) {
         this.readOnly = false;
         return;
      }
      this.readOnly = readOnly;
   }

   public StorageLibrary(String id, String name, boolean readOnly) {
      // Forces a NullPointerException for a null id; name is stored without a check.
      id.getClass();
      this.id = id;
      this.name = name;
      this.readOnly = readOnly;
   }

   @Override
   public final String toString() {
      return ToStringHelpers.appendFlag(")", CursorValues.startBuilder("StorageLibrary(id=", this.id, ", name=", this.name, ", readOnly="), this.readOnly);
   }

   @Override
   public final int hashCode() {
      int hash = this.id.hashCode() * 31;
      int combined = DataClassHelpers.combineHash(this.name, hash, 31);
      return Boolean.hashCode(this.readOnly) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StorageLibrary)) {
         return false;
      } else {
         StorageLibrary library = (StorageLibrary)other;
         if(!ColorUtils.areEqual(this.id, library.id)) {
            return false;
         } else if(!ColorUtils.areEqual(this.name, library.name)) {
            return false;
         } else {
            return this.readOnly == library.readOnly;
         }
      }
   }
}
