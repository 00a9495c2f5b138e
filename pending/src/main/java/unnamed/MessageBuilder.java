/*
 * Serializes single fields in the protobuf wire format and wraps a SortedEntryMap that
 * markImmutable freezes. writeField first writes a tag built from the field number and the type's
 * wire type, then encodes the value by the type's ordinal. Groups are handled separately: they are
 * bracketed by start and end tags instead. The initialized flag makes markImmutable do its work at
 * most once per instance; later calls return at once.
 */
package unnamed;

public final class MessageBuilder {
   public static final int DEFAULT_TAG = 0;
   public boolean initialized;
   public final SortedEntryMap map;

   static {
      // Builds one instance when the class loads; the result is not kept.
      new MessageBuilder(0);
   }

   public MessageBuilder(int unused) {
      SortedEntryMap entries = new SortedEntryMap();
      this.map = entries;
      // The map is new and empty, so the first call only marks it immutable, and the second
      // returns at once because initialized is now true.
      this.markImmutable();
      this.markImmutable();
   }

   // Writes the tag and then the value encoded for the given field type.
   public static void writeField(WireWriter output, WireFieldType type, int fieldNumber, Object value) {
      // Groups write a start tag of wire type 3, then the nested message, then an end tag of wire
      // type 4, with no length prefix.
      if (type == WireFieldType.GROUP) {
         MemoizedHashable group = (MemoizedHashable) value;
         output.writeTag(fieldNumber, 3);
         ((MessageImpl) group).writeTo(output);
         output.writeTag(fieldNumber, 4);
         return;
      }

      output.writeTag(fieldNumber, type.wireType);
      switch (type.ordinal()) {
         case 0:
            // Doubles and floats are written as their raw IEEE bits in fixed-width form.
            output.writeFixed64(Double.doubleToRawLongBits((Double) value));
            return;
         case 1:
            output.writeFixed32(Float.floatToRawIntBits((Float) value));
            return;
         case 2:
            output.writeVarint64((Long) value);
            return;
         case 3:
            output.writeVarint64((Long) value);
            return;
         case 4:
            output.writeInt32((Integer) value);
            return;
         case 5:
            output.writeFixed64((Long) value);
            return;
         case 6:
            output.writeFixed32((Integer) value);
            return;
         case 7:
            // Booleans take one raw byte, either 1 or 0.
            output.writeRawByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
            return;
         case 8:
            // String-typed values that are already ImmutableBytes are written as bytes; any other
            // value must be a String.
            if (value instanceof ImmutableBytes) {
               output.writeByteString((ImmutableBytes) value);
               return;
            }

            output.writeString((String) value);
            return;
         case 9:
            ((MessageImpl) (MemoizedHashable) value).writeTo(output);
            return;
         case 10: {
            MemoizedHashable message = (MemoizedHashable) value;
            // Length-delimited messages need their size up front, so computeSize runs before
            // writeTo.
            output.writeVarint32(((MessageImpl) message).computeSize(null));
            ((MessageImpl) message).writeTo(output);
            return;
         }
         case 11: {
            if (value instanceof ImmutableBytes) {
               output.writeByteString((ImmutableBytes) value);
               return;
            }

            // Raw byte arrays get a varint length and then their bytes, e.g. a 3-byte array is
            // written as the varint 3 followed by the three bytes.
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            output.writeVarint32(length);
            output.writeRawBytes(bytes, 0, length);
            return;
         }
         case 12:
            output.writeVarint32((Integer) value);
            return;
         case 13:
            output.writeInt32((Integer) value);
            return;
         case 14:
            output.writeFixed32((Integer) value);
            return;
         case 15:
            output.writeFixed64((Long) value);
            return;
         case 16: {
            // Zigzag encoding of a signed int.
            int intValue = (Integer) value;
            // Example: -1 becomes 1, 1 becomes 2, and -2 becomes 3, so values of small magnitude
            // stay short as varints.
            output.writeVarint32(intValue >> 31 ^ intValue << 1);
            return;
         }
         case 17: {
            // Zigzag encoding of a signed long.
            long longValue = (Long) value;
            output.writeVarint64(longValue >> 63 ^ longValue << 1);
            return;
         }
         default:
            return;
      }
   }

   public final void markImmutable() {
      if (!this.initialized) {
         SortedEntryMap entries = this.map;
         entries.getClass();
         int count = entries.entryCount;
         if (count > 0) {
            entries.firstEntry();
            throw null;
         }

         if (!entries.immutable) {
            Object[] array = entries.entries;
            if (array != null && count > 0) {
               throw HashUtils.toException(array[0]);
            }

            entries.immutable = true;
         }

         this.initialized = true;
      }
   }

   @Override
   public final Object clone() {
      MessageBuilder copy = new MessageBuilder();
      SortedEntryMap entries = this.map;
      entries.getClass();
      // Returns a fresh builder with an empty map when this one holds no entries.
      if (entries.entryCount > 0) {
         entries.firstEntry();
         throw null;
      } else {
         return copy;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof MessageBuilder) {
            SortedEntryMap other = ((MessageBuilder) o).map;
            SortedEntryMap mine = this.map;
            mine.getClass();
            int count = mine.entryCount;
            other.getClass();
            // Entry counts are compared before key sets, so builders of different sizes fail
            // before any set comparison.
            if (count == other.entryCount && mine.keySet().equals(other.keySet())) {
               EntryIterator iterator = (EntryIterator) ((EntrySetView) mine.entrySet()).iterator();
               if (iterator.hasNext()) {
                  iterator.next();
                  throw null;
               }

               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash follows the map alone, so the initialized flag does not affect it.
      return this.map.hashCode();
   }

   public MessageBuilder() {
      this.map = new SortedEntryMap();
   }
}
