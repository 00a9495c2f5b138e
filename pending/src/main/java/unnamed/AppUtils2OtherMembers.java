package unnamed;

/**
 * Members of AppUtils2 that do not compile in the build yet; kept out of the build.
 */
public final class AppUtils2OtherMembers {

    public static FileChannel openReadWriteChannel(String path, boolean create) {
        // READ and WRITE only, with no TRUNCATE, so an existing file keeps its content. CREATE is
        // added only when asked.
        Collection<OpenOption> options = xca.G(new OpenOption[]{StandardOpenOption.READ, StandardOpenOption.WRITE});
        if (create) {
            options.add(StandardOpenOption.CREATE);
        }
        Object[] vararg = options.toArray(new OpenOption[0]);
        return AppUtils2.openChannel(path, (OpenOption[]) Arrays.copyOf(vararg, vararg.length));
    }

    public static final Map parseQuery(String value) {
        if (tab.u0(value)) {
            return ButtonState.EMPTY;
        }
        LinkedHashMap<String, List<String>> grouped = new LinkedHashMap<>();
        for (String part : (List<String>) tab.I0(value, new char[]{'&'}, 6)) {
            if (!tab.u0(part)) {
                // Name and value are both decoded with '+' as a space. The value is "" when tab.f0
                // finds no '='.
                String rawName = urlDecode(tab.S0('=', part), true);
                String decodedValue = tab.f0(part, '=') ?
                    urlDecode(tab.N0('=', part, part), true) : "";
                // Repeated names collect their values in order under one key. LinkedHashMap keeps
                // names in first-seen order.
                List<String> values = grouped.get(rawName);
                if (values == null) {
                    values = new ArrayList<>();
                    grouped.put(rawName, values);
                }
                values.add(decodedValue);
            }
        }
        return grouped;
    }

    public static uyb readTableInfo(ConnectionHandle connection, String tableName) {
        connection.getClass();
        SqlStatement statement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columnsMap;
        try {
            // A table with no rows from table_info, for example a missing table, gets the empty
            // column map.
            if (statement.step()) {
                int nameIndex = SerialUtils.columnIndexOf(statement, "name");
                int typeIndex = SerialUtils.columnIndexOf(statement, "type");
                int notNullIndex = SerialUtils.columnIndexOf(statement, "notnull");
                int pkIndex = SerialUtils.columnIndexOf(statement, "pk");
                int defaultValueIndex = SerialUtils.columnIndexOf(statement, "dflt_value");
                ByteArrays0 builder = new ByteArrays0();
                do {
                    String text = statement.getText(nameIndex);
                    String text2 = statement.getText(typeIndex);
                    boolean notNull = statement.getLong(notNullIndex) != 0L;
                    // SQLite reports 0 for a column outside the primary key, otherwise its 1-based
                    // position in the key.
                    int primaryKeyPosition = (int) statement.getLong(pkIndex);
                    String defaultValue = statement.isNull(defaultValueIndex) ? null : statement.getText(defaultValueIndex);
                    builder.put(text, new ryb(text, text2, notNull, primaryKeyPosition, defaultValue, 2));
                } while (statement.step());
                columnsMap = builder.build();
            } else {
                columnsMap = ButtonState.EMPTY;
            }
        } catch (Throwable th) {
            ResourceCloser.closeAfter(statement, th);
            throw th;
        }
        ResourceCloser.closeAfter(statement, null);

        SqlStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        ItemList foreignKeys;
        try {
            int idIndex = SerialUtils.columnIndexOf(foreignKeyStatement, "id");
            int seqIndex = SerialUtils.columnIndexOf(foreignKeyStatement, "seq");
            int tableIndex = SerialUtils.columnIndexOf(foreignKeyStatement, "table");
            int onDeleteIndex = SerialUtils.columnIndexOf(foreignKeyStatement, "on_delete");
            int onUpdateIndex = SerialUtils.columnIndexOf(foreignKeyStatement, "on_update");
            // readInfo_infos consumes this statement first, so reset() must come before the loop
            // below or it would see no rows.
            Iterable readInfoInfos = MiscUtils2.readInfo_infos(foreignKeyStatement);
            foreignKeyStatement.reset();
            ItemList builder2 = new ItemList();
            while (foreignKeyStatement.step()) {
                // A multi-column foreign key has one row per column under the same id. Only the
                // seq 0 row produces an entry, and its column pairs come from every
                // ForeignKeyColumn with that id.
                if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList<ForeignKeyColumn> matchingColumns = new ArrayList<>();
                for (Object obj : readInfoInfos) {
                    if (((ForeignKeyColumn) obj).id == id) {
                        matchingColumns.add((ForeignKeyColumn) obj);
                    }
                }
                for (ForeignKeyColumn foreignKeyColumn : matchingColumns) {
                    fromColumns.add(foreignKeyColumn.fromColumn);
                    toColumns.add(foreignKeyColumn.toColumn);
                }
                builder2.add(new ForeignKeyInfo(foreignKeyStatement.getText(tableIndex), foreignKeyStatement.getText(onDeleteIndex),
                        foreignKeyStatement.getText(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = StorageTypes.getIfNotEmpty(builder2);
        } catch (Throwable th) {
            ResourceCloser.closeAfter(foreignKeyStatement, th);
            throw th;
        }
        ResourceCloser.closeAfter(foreignKeyStatement, null);

        SqlStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        // Stays null when the pragma lacks the expected columns or an index can't be read.
        ItemList indices = null;
        try {
            int nameIndex = SerialUtils.columnIndexOf(indexStatement, "name");
            int originIndex = SerialUtils.columnIndexOf(indexStatement, "origin");
            int uniqueIndex = SerialUtils.columnIndexOf(indexStatement, "unique");
            if (!(nameIndex == -1 || originIndex == -1 || uniqueIndex == -1)) {
                ItemList builder3 = new ItemList();
                boolean complete = true;
                while (indexStatement.step()) {
                    // SQLite marks indices from CREATE INDEX with origin "c". UNIQUE and PRIMARY
                    // KEY constraint indices ("u", "pk") are skipped here.
                    if (!"c".equals(indexStatement.getText(originIndex))) {
                        continue;
                    }
                    IndexInfo readInfo_info = MiscUtils2.readInfo_info(connection, indexStatement.getText(nameIndex),
                            indexStatement.getLong(uniqueIndex) == 1L);
                    // One unreadable index discards the whole list, so callers never get a partial
                    // set.
                    if (readInfo_info == null) {
                        complete = false;
                        break;
                    }
                    builder3.add(readInfo_info);
                }
                if (complete) {
                    indices = StorageTypes.getIfNotEmpty(builder3);
                }
            }
        } catch (Throwable th) {
            ResourceCloser.closeAfter(indexStatement, th);
            throw th;
        }
        ResourceCloser.closeAfter(indexStatement, null);
        return new uyb(tableName, columnsMap, foreignKeys, indices);
    }

    public static final ReadContext produceFlow(SuspendBiFunction suspendBiFunction) {
        return MiscHelpers.buffered(new ProducerBlock(5, new SuspendCallWrapper(suspendBiFunction, null, 6)), -2);
    }

    public static final StreamLimiter buildContextSet(int i, List list) {
        LinkedHashSet<bjc> linkedHashSet = new LinkedHashSet<>();
        Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            Object obj = (ContentPath) iterator.next();
            // DeviceInfo is tested first, so an object that is also a CrossEndpointCopy counts as
            // Device. The set removes duplicates and keeps first-seen order.
            if (obj instanceof DeviceInfo) {
                linkedHashSet.add(bjc.Device);
            } else {
                linkedHashSet.add(obj instanceof CrossEndpointCopy ? bjc.Network : bjc.Local);
            }
        }
        // The count is clamped to 1 to 8. For example, 0 becomes 1 and 20 becomes 8.
        return new StreamLimiter(linkedHashSet, new ListTransform(3, list), AppUtils4.clamp(i, 1, 8));
    }

    public static final long toPaddingValues(long j) {
        return InsetsPacker.pack(rj1.k(j), rj1.i(j), rj1.j(j), rj1.h(j));
    }

    public static final int parseUInt(String str) {
        // Always parses in radix 16.
        ParsedUInt parseUIntOrNull = AppUtils2.parseUIntOrNull(16, str);
        if (parseUIntOrNull != null) {
            return parseUIntOrNull.value;
        }
        StringOps.failNumber(str);
        throw null;
    }

    public static final ParsedUInt parseUIntOrNull(int i, String str) {
        AboutScreenUtils.checkRadix(i);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i2 = 0;
        char charAt = str.charAt(0);
        // A leading '+' is accepted only when digits follow. '-' and other characters below '0'
        // are rejected.
        if (charAt < '0') {
            if (length == 1 || charAt != '+') {
                return null;
            }
            i2 = 1;
        }
        // Unsigned overflow threshold for radix 36; recomputed for the actual radix when exceeded.
        int i3 = 119304647;
        int i4 = 0;
        while (i2 < length) {
            // Character.digit also accepts non-ASCII Unicode digits, such as full-width ones.
            int digit = Character.digit((int) str.charAt(i2), i);
            if (digit < 0) {
                return null;
            }
            // The limit check runs before the multiply and the wrap check after the add. Together
            // they reject any value above 2^32-1. In radix 16 the limit becomes 268435455, so
            // "FFFFFFFF" parses to the bit pattern of -1, while "100000000" exceeds the limit on
            // its ninth digit and returns null.
            if (Integer.compareUnsigned(i4, i3) > 0) {
                if (i3 != 119304647) {
                    return null;
                }
                i3 = Integer.divideUnsigned(-1, i);
                if (Integer.compareUnsigned(i4, i3) > 0) {
                    return null;
                }
            }
            int i5 = i4 * i;
            i4 = digit + i5;
            if (Integer.compareUnsigned(i4, i5) < 0) {
                return null;
            }
            i2++;
        }
        return new ParsedUInt(i4);
    }

    public static final ParsedULong parseULongOrNull(String str) {
        str.getClass();
        AboutScreenUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char charAt = str.charAt(0);
        if (charAt < '0') {
            if (length == 1 || charAt != '+') {
                return null;
            }
            i = 1;
        }
        // Unsigned overflow threshold for radix 36; recomputed for radix 10 when exceeded.
        long j = 512409557603043100L;
        long j3 = 0;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(j3, j) > 0) {
                if (j != 512409557603043100L) {
                    return null;
                }
                j = Long.divideUnsigned(-1L, 10L);
                if (Long.compareUnsigned(j3, j) > 0) {
                    return null;
                }
            }
            // The largest accepted text is "18446744073709551615", returned as the bit pattern of
            // -1L. One more, "...616", wraps below the product and returns null.
            long j4 = j3 * 10;
            j3 = j4 + (digit & 4294967295L);
            if (Long.compareUnsigned(j3, j4) < 0) {
                return null;
            }
            i++;
        }
        return new ParsedULong(j3);
    }

    /**
     * Horizontal keeps the order k, i, j, h. Any other orientation packs j, h, k, i.
     */
    public static long getOrientedInsets(long j, mh6 orientation) {
        return InsetsPacker.pack(
            orientation == mh6.Horizontal ? rj1.k(j) : rj1.j(j),
            orientation == mh6.Horizontal ? rj1.i(j) : rj1.h(j),
            orientation == mh6.Horizontal ? rj1.j(j) : rj1.k(j),
            orientation == mh6.Horizontal ? rj1.h(j) : rj1.i(j)
        );
    }

    public static long getMaskedInsets(int i, long j) {
        // The first slot is always 0. The third is kept only when bit 4 of i is set.
        return InsetsPacker.pack(0, rj1.i(j), (i & 4) != 0 ? rj1.j(j) : 0, rj1.h(j));
    }

    // Decodes percent escapes (and '+' as a space when requested) as UTF-8.
    public static final String urlDecode(String str, boolean z) {
        str.getClass();
        // With no '%' (and no '+' when z is set), the input is returned unchanged.
        if (!tab.f0(str, '%') && (!z || !tab.f0(str, '+'))) {
            return str;
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            // Escapes with a non-hex digit stay literal, e.g. "%zz" decodes to "%zz".
            if (charAt == '%' && i + 2 < str.length()) {
                char charAt2 = str.charAt(i + 1);
                char charAt3 = str.charAt(i + 2);
                Integer hexDigitValue = AboutScreenUtils.hexDigitValue(charAt2);
                Integer hexDigitValue2 = null;
                if (hexDigitValue != null) {
                    int intValue = hexDigitValue.intValue();
                    Integer hexDigitValue3 = AboutScreenUtils.hexDigitValue(charAt3);
                    if (hexDigitValue3 != null) {
                        hexDigitValue2 = Integer.valueOf((intValue * 16) + hexDigitValue3.intValue());
                    }
                }
                if (hexDigitValue2 != null) {
                    arrayList.add(Byte.valueOf((byte) hexDigitValue2.intValue()));
                    i += 3;
                    continue;
                }
            }
            if (charAt == '+' && z) {
                arrayList.add((byte) 32);
            } else {
                // Ordinary characters are re-encoded to UTF-8 bytes, so escaped and literal bytes
                // decode together. With z set, "a%C3%A9+b" gives "aé b".
                ListHelpers.addAllTo(arrayList, ByteArrays2.toList(StringOps.toUtf8Bytes(String.valueOf(charAt))));
            }
            i++;
        }
        return StringOps.fromUtf8Bytes(CollectionsKt.i1(arrayList));
    }

    public static final a77 findMatch(Matcher matcher, int i, CharSequence charSequence) {
        // find(i) resets the matcher first. It throws IndexOutOfBoundsException when i is outside
        // the input.
        if (matcher.find(i)) {
            return new a77(matcher, charSequence);
        }
        return null;
    }

    /**
     * Entries must be sorted by ascending, non-overlapping [b, c) ranges. The result is the entry
     * with b <= i < c. An index above the last entry's c, or one that matches no entry, goes to
     * Failures.failArgument.
     */
    public static final int findParagraphIndex(final int i, List list) {
        int i2 = ((nm8) CollectionsKt.O0(list)).c;
        if (i > ((nm8) CollectionsKt.O0(list)).c) {
            Failures.failArgument("Index " + i + " should be less or equal than last line's end " + i2);
        }
        int low = 0;
        int size = list.size() - 1;
        int i3;
        while (true) {
            if (low > size) {
                i3 = -(low + 1);
                break;
            }
            i3 = (low + size) >>> 1;
            nm8 paragraphInfo = (nm8) list.get(i3);
            int i5 = paragraphInfo.b > i ? 1 : paragraphInfo.c <= i ? -1 : 0;
            if (i5 < 0) {
                low = i3 + 1;
            } else if (i5 <= 0) {
                break;
            } else {
                size = i3 - 1;
            }
        }
        if (i3 >= 0 && i3 < list.size()) {
            return i3;
        }
        int size2 = list.size();
        String joinList = ArrayList2.join(list, null, new ItemLabeler(10), 31);
        Failures.failArgument(MessageBuilders.withTwoInts(i3, size2, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=")
                .append(i).append(", paragraphs=[").append(joinList).append("]").toString());
        return i3;
    }

    /**
     * Same search over [d, e). A miss returns -(insertionPoint + 1), as Collections.binarySearch
     * does.
     */
    public static final int findLineIndex(final int i, List list) {
        int i2 = 0;
        int size = list.size() - 1;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            nm8 paragraphInfo = (nm8) list.get(i3);
            int i4 = paragraphInfo.d > i ? 1 : paragraphInfo.e <= i ? -1 : 0;
            if (i4 < 0) {
                i2 = i3 + 1;
            } else {
                if (i4 <= 0) {
                    return i3;
                }
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    public static final int findParagraphIndexByY(ArrayList arrayList, final float f) {
        // Positions at or below 0 clamp to the first entry, and those at or past the last entry's
        // g clamp to the last. Others search [f, g).
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((nm8) CollectionsKt.O0(arrayList)).g) {
            return arrayList.size() - 1;
        }
        int size = arrayList.size() - 1;
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) >>> 1;
            nm8 paragraphInfo = (nm8) arrayList.get(i2);
            int i3 = paragraphInfo.f > f ? 1 : paragraphInfo.g <= f ? -1 : 0;
            if (i3 < 0) {
                i = i2 + 1;
            } else if (i3 <= 0) {
                return i2;
            } else {
                size = i2 - 1;
            }
        }
        return -(i + 1);
    }

    public static final void forEachHighlight(ArrayList arrayList, long j, q65 transformer) {
        // Walks from the entry holding fac.f(j) up to the first one starting at or after fac.e(j).
        // Entries with b == c are skipped.
        int findParagraphIndex = AppUtils2.findParagraphIndex(fac.f(j), arrayList);
        int size = arrayList.size();
        while (findParagraphIndex < size) {
            nm8 paragraphInfo = (nm8) arrayList.get(findParagraphIndex);
            if (paragraphInfo.b >= fac.e(j)) {
                break;
            }
            if (paragraphInfo.b != paragraphInfo.c) {
                transformer.h(paragraphInfo);
            }
            findParagraphIndex++;
        }
    }

    public static final Object getValueOrNull(TagNodes tagNodes, EntryKey entryKey) {
        Object value = tagNodes.attributes.lookup(entryKey);
        return value == null ? null : value;
    }

    public static final int getChangeCount(ConnectionHandle connectionHandle) {
        connectionHandle.getClass();
        // changes() reports the last statement on this same connection, so it must run right after
        // the write. The count is narrowed to int.
        SqlStatement statement = connectionHandle.prepare("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable th) {
            ResourceCloser.closeAfter(statement, th);
            throw th;
        }
        ResourceCloser.closeAfter(statement, null);
        return (int) changes;
    }

    public static final TextStyleHolder pickSpacing(TextStyleHolder textStyleHolder, long j) {
        return new TextStyleHolder(j == 19500 ? textStyleHolder.primary() : textStyleHolder.secondary());
    }

    /**
     * Always adds NOFOLLOW_LINKS, so a symbolic link as the last path component is refused instead
     * of followed. Failures are rethrown in three ways: NoSuchFileException becomes a plain
     * Exception with a localized message, link-related failures become a LocalizedError naming the
     * path, and anything else is rethrown unchanged.
     */
    public static FileChannel openChannel(String path, OpenOption... options) {
        try {
            Path pathInstance = Paths.get(path);
            try {
                PathBuilder optionBuilder = new PathBuilder(2);
                ArrayList<OpenOption> list = optionBuilder.elements;
                optionBuilder.addOptions(options);
                optionBuilder.addOption(LinkOption.NOFOLLOW_LINKS);
                OpenOption[] openOptions = list.toArray(new OpenOption[list.size()]);
                openOptions.getClass();
                FileChannel fileChannelOpen = FileChannel.open(pathInstance, ByteArrays2.toOpenOptionSet(openOptions));
                fileChannelOpen.getClass();
                return fileChannelOpen;
            } catch (Exception e) {
                Throwable error = e;
                pathInstance.getClass();
                // A failure counts as link-related when the path is a symbolic link now, or when
                // its message and reason mention loops or links.
                if (!(error instanceof NoSuchFileException)) {
                    if (!Files.isSymbolicLink(pathInstance)) {
                        String message = error.getMessage();
                        if (message == null) message = "";
                        StringBuilder builder = new StringBuilder(message);
                        if (error instanceof FileSystemException) {
                            builder.append(' ');
                            String reason = ((FileSystemException) error).getReason();
                            builder.append(reason != null ? reason : "");
                        }
                        // Lowercased under Locale.ROOT so the substring tests don't change with
                        // the device locale, such as Turkish dotted and dotless i.
                        String messageLower = builder.toString().toLowerCase(Locale.ROOT);
                        messageLower.getClass();
                        if (!tab.e0(messageLower, "too many levels", false)
                                && !tab.e0(messageLower, "symbolic link", false)
                                && !tab.e0(messageLower, "symlink", false)) {
                            throw error;
                        }
                    }
                    ErrorMessages2 strings = (ErrorMessages2) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    VariantValue variant;
                    if (strings != null) {
                        // Variant 0 picks the default message and any other index the alternate. A
                        // null alternate falls back to the default.
                        switch (strings.variantIndex) {
                            case 0:
                                variant = ErrorMessages2.defaultMessage;
                                break;
                            default:
                                variant = ErrorMessages2.alternateMessage;
                                break;
                        }
                        if (variant == null) {
                            LocalizedStrings.fallback.getClass();
                            variant = ErrorMessages2.defaultMessage;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        variant = ErrorMessages2.defaultMessage;
                    }
                    variant.getClass();
                    path.getClass();
                    String formatted = MessageFormatter.format(new String[]{path}, variant.text);
                    error = new LocalizedError(formatted);
                } else {
                    ErrorMessages2 fallback = LocalizedStrings.fallback;
                    ErrorMessages2 strings = (ErrorMessages2) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String message = strings != null ? strings.message() : null;
                    if (message == null) {
                        LocalizedStrings.fallback.getClass();
                        message = ErrorMessages2.unknownMessage;
                    }
                    error = new Exception(message);
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static FileChannel openReadOnlyChannel(String path) {
        path.getClass();
        return AppUtils2.openChannel(path, StandardOpenOption.READ);
    }
}
