package unnamed;

/**
 * Cases of SchemaMapper for labels that nothing in the build constructs; kept out of the build.
 * Labels 8 and 9 (semantics blocks) are built by ComposableContent, which waits; the others are
 * built nowhere.
 */
public final class SchemaMapperOtherKinds {
   public final int label = 0;

    public final Object transform(Object arg) {
        switch (this.label) {
         case 0: {
            SharedStateHolder holder = (SharedStateHolder) arg;
            holder.getClass();
            // Cases 0 and 2 are identical. Past the null check, they ignore holder and read the
            // static instanceCount.
            long remainingTimeMillis = CollectionsKt2.toTimestamp(SharedStateHolder.instanceCount);
            return new TimestampValue(remainingTimeMillis);
         }
         case 1: {
            ManualDataSyncCategoryItem categoryItem = (ManualDataSyncCategoryItem) arg;
            categoryItem.getClass();
            // This returns the enum constant's name, so renaming a constant changes the returned
            // value.
            return categoryItem.category.name();
         }
         case 2: {
            SharedStateHolder holder = (SharedStateHolder) arg;
            holder.getClass();
            long remainingTimeMillis = CollectionsKt2.toTimestamp(SharedStateHolder.instanceCount);
            return new TimestampValue(remainingTimeMillis);
         }
         case 3: {
            Category category = (Category) arg;
            category.getClass();
            return unit;
         }
         case 4: {
            Boolean multiSelectEnabled = (Boolean) arg;
            multiSelectEnabled.getClass();
            return unit;
         }
         case 5: {
            Category category = (Category) arg;
            category.getClass();
            String result = null;
            // Labels are chosen by ordinal, so reordering Category's constants changes which text
            // each one gets. Ordinals above 8 go to Unreachable.fail.
            switch (category.ordinal()) {
               case 0: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  result = LocalizedStrings.getSettings();
                  break;
               }
               case 1: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  result = LocalizedStrings.localizedText52();
                  break;
               }
               case 2: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  result = LocalizedStrings.getSettingK1();
                  break;
               }
               case 3: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  result = LocalizedStrings.getFourthCategoryLabel();
                  break;
               }
               case 4: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  result = LocalizedStrings.getSettingE5();
                  break;
               }
               case 5: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  // Cases 5, 6 and 8 look up the current language directly. They fall back to the
                  // constant when the language has no entry or the entry's text is null.
                  String code = AppUtil.getLanguageCode();
                  ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(code);
                  if (messages != null) {
                     String localized = messages.getLocalizedText15();
                     if (localized != null) {
                        result = localized;
                        break;
                     }
                  }
                  LocalizedStrings.fallback.getClass();
                  result = ErrorMessages.LOCALIZED_TEXT15_FALLBACK;
                  break;
               }
               case 6: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  String langCode = AppUtil.getLanguageCode();
                  ErrorMessages localized = (ErrorMessages) LocalizedStrings.entries.get(langCode);
                  if (localized != null) {
                     String textJ6 = localized.getTextJ6();
                     if (textJ6 != null) {
                        result = textJ6;
                        break;
                     }
                  }
                  LocalizedStrings.fallback.getClass();
                  result = ErrorMessages.TEXT_J6_FALLBACK;
                  break;
               }
               case 7: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  result = LocalizedStrings.getSettingI6();
                  break;
               }
               case 8: {
                  ErrorMessages fallback = LocalizedStrings.fallback;
                  String code = AppUtil.getLanguageCode();
                  ErrorMessages localized = (ErrorMessages) LocalizedStrings.entries.get(code);
                  if (localized != null) {
                     String text = localized.localizedText07();
                     if (text != null) {
                        result = text;
                        break;
                     }
                  }
                  LocalizedStrings.fallback.getClass();
                  result = ErrorMessages.LOCALIZED_TEXT07_FALLBACK;
                  break;
               }
               default:
                  Unreachable.fail();
            }
            return result;
         }
         case 6: {
            Byte b = (Byte) arg;
            // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes "ff" rather
            // than "-1". Padding to width 2 keeps every byte two characters long. Case 25 is the
            // same.
            int i = b.intValue() & 0xFF;
            AboutScreenUtils.checkRadix(16);
            String s = Integer.toString(i, 16);
            return StringPadding.padStart(2, s);
         }
         case 7: {
            EventCallback callback = (EventCallback) arg;
            callback.getClass();
            ByteSinkUtils.mark(callback);
            return unit;
         }
         case 8: {
            EventCallback callback = (EventCallback) arg;
            callback.getClass();
            ByteSinkUtils.setKind(callback, 0);
            return unit;
         }
         case 9: {
            EventCallback callback = (EventCallback) arg;
            callback.getClass();
            String langCode = AppUtil.getLanguageCode();
            ErrorMessages localized = (ErrorMessages) LocalizedStrings.entries.get(langCode);
            String title = "";
            if (localized != null) {
               // A language entry with kind 0 gets TITLE_FALLBACK and any other kind gets
               // ALTERNATE_TITLE. With no entry at all, the title is also TITLE_FALLBACK.
               switch (localized.kind == 0 ? 0 : 1) {
                  case 0:
                     title = ErrorMessages.TITLE_FALLBACK;
                     break;
                  case 1:
                     title = ErrorMessages.ALTERNATE_TITLE;
                     break;
               }
               if (title == null) {
                  LocalizedStrings.fallback.getClass();
                  title = ErrorMessages.TITLE_FALLBACK;
               }
            } else {
               LocalizedStrings.fallback.getClass();
               title = ErrorMessages.TITLE_FALLBACK;
            }
            ByteSinkUtils.setText(callback, title);
            return unit;
         }
         case 10: {
            EventCallback callback = (EventCallback) arg;
            callback.getClass();
            ErrorMessages fallback = LocalizedStrings.fallback;
            String code = AppUtil.getLanguageCode();
            ErrorMessages localized = (ErrorMessages) LocalizedStrings.entries.get(code);
            String text;
            // A missing language entry and a null description both fall back to
            // DESCRIPTION_FALLBACK.
            if (localized == null || (text = localized.getDescription()) == null) {
               LocalizedStrings.fallback.getClass();
               text = ErrorMessages.DESCRIPTION_FALLBACK;
            }
            ByteSinkUtils.setText(callback, text);
            return unit;
         }
         case 11: {
            EventCallback callback = (EventCallback) arg;
            callback.getClass();
            ByteSinkUtils.setKind(callback, 1);
            return unit;
         }
         case 12: {
            EventCallback callback = (EventCallback) arg;
            callback.getClass();
            ByteSinkUtils.mark(callback);
            return unit;
         }
         case 13: {
            EventCallback callback = (EventCallback) arg;
            callback.getClass();
            ByteSinkUtils.mark(callback);
            return unit;
         }
         case 14: {
            EventCallback callback = (EventCallback) arg;
            callback.getClass();
            ByteSinkUtils.mark(callback);
            return unit;
         }
         case 15: {
            FlagsHolder flags = (FlagsHolder) arg;
            flags.getClass();
            // Case 15 sets only the third flag. The default branch instead sets the first flag,
            // clears the second and leaves the other two untouched.
            flags.firstFlag = false;
            flags.secondFlag = false;
            flags.thirdFlag = true;
            flags.fourthFlag = false;
            return unit;
         }
         case 18: {
            Columns columns = Columns.INSTANCE;
            CursorReader cursor = (CursorReader) arg;
            // Columns 0 to 6 are read by position. Columns 3 to 5 must be non-null or getClass
            // throws, while column 6 may be null. Case 21 reads the same layout.
            String value = CursorValues.requireString(cursor, 0);
            String secondValue = cursor.getString(1);
            String nullable = CursorValues.requireNextString(secondValue, cursor, 2);
            Boolean value2 = cursor.getBoolean(3);
            value2.getClass();
            Number value3 = cursor.getLong(4);
            value3.getClass();
            Number value4 = cursor.getLong(5);
            value4.getClass();
            Long value5 = cursor.getLong(6);
            return new Record2(value, secondValue, nullable,
                    value2,
                    value3.longValue(),
                    value4.longValue(),
                    value5);
         }
         case 21: {
            Columns2 columns = Columns2.INSTANCE;
            CursorReader cursor = (CursorReader) arg;
            String value = CursorValues.requireString(cursor, 0);
            String secondValue = cursor.getString(1);
            String nullable = CursorValues.requireNextString(secondValue, cursor, 2);
            Boolean value2 = cursor.getBoolean(3);
            value2.getClass();
            Number value3 = cursor.getLong(4);
            value3.getClass();
            Number value4 = cursor.getLong(5);
            value4.getClass();
            Long value5 = cursor.getLong(6);
            return new Record2(value, secondValue, nullable,
                    value2,
                    value3.longValue(),
                    value4.longValue(),
                    value5);
         }
         case 24: {
            Integer i = (Integer) arg;
            // This allocates exactly arg bytes and fills them from RandomSource.DEFAULT. Zero
            // gives an empty array, and a negative value throws NegativeArraySizeException.
            byte[] bytes = new byte[i];
            RandomSource.DEFAULT.fill(i, bytes);
            return bytes;
         }
         case 25: {
            Byte b = (Byte) arg;
            int i = b.intValue() & 0xFF;
            AboutScreenUtils.checkRadix(16);
            String s = Integer.toString(i, 16);
            return StringPadding.padStart(2, s);
         }
         default: {
            FlagsHolder flags = (FlagsHolder) arg;
            flags.getClass();
            flags.firstFlag = true;
            flags.secondFlag = false;
            return unit;
         }
        }
    }
}
