package unnamed;

/**
 * One Transformer stands in for many small functions, and label selects the body. Labels 0 to 28
 * have their own case; any other label takes the default branch.
 */
public final class SchemaMapper implements Transformer {
   public final int label;

   public SchemaMapper(int label) {
      this.label = label;
   }

   @Override
   public final Object transform(Object arg) {
      int label = this.label;
      UnitValue unit = UnitValue.INSTANCE;

      switch (label) {
         // kind 0: see SchemaMapperOtherKinds
         // kind 1: see SchemaMapperOtherKinds
         // kind 2: see SchemaMapperOtherKinds
         // kind 3: see SchemaMapperOtherKinds
         // kind 4: see SchemaMapperOtherKinds
         // kind 5: see SchemaMapperOtherKinds
         // kind 6: see SchemaMapperOtherKinds
         // kind 7: see SchemaMapperOtherKinds
         // kind 8: see SchemaMapperOtherKinds
         // kind 9: see SchemaMapperOtherKinds
         // kind 10: see SchemaMapperOtherKinds
         // kind 11: see SchemaMapperOtherKinds
         // kind 12: see SchemaMapperOtherKinds
         // kind 13: see SchemaMapperOtherKinds
         // kind 14: see SchemaMapperOtherKinds
         // kind 15: see SchemaMapperOtherKinds
         case 16: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            // Case 16 sends both names in this order. Cases 17, 19, 20, 22 and 23 send only
            // "McpToken", and cases 26 and 27 send only "McpTokenScope".
            transformer.transform("McpToken");
            transformer.transform("McpTokenScope");
            return unit;
         }
         case 17: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            transformer.transform("McpToken");
            return unit;
         }
         // kind 18: see SchemaMapperOtherKinds
         case 19: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            transformer.transform("McpToken");
            return unit;
         }
         case 20: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            transformer.transform("McpToken");
            return unit;
         }
         // kind 21: see SchemaMapperOtherKinds
         case 22: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            transformer.transform("McpToken");
            return unit;
         }
         case 23: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            transformer.transform("McpToken");
            return unit;
         }
         // kind 24: see SchemaMapperOtherKinds
         // kind 25: see SchemaMapperOtherKinds
         case 26: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            transformer.transform("McpTokenScope");
            return unit;
         }
         case 27: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            transformer.transform("McpTokenScope");
            return unit;
         }
         case 28: {
            CursorReader cursor = (CursorReader) arg;
            // Only column 0 is read, and it is required as a string.
            return CursorValues.requireString(cursor, 0);
         }
         // kind default: see SchemaMapperOtherKinds
      }
      throw new IllegalStateException("label " + label);
   }
}
