package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Cases of FileRecordMapper for kinds that nothing in the build constructs; kept out of the build.
 * Kind 10 is built by SearchOverlayBody and kind 19 by MultiTask, which wait; the others are built
 * nowhere (the one-argument bookmark constructor neither).
 */
public final class FileRecordMapperOtherKinds {
    public final int kind;

    /**
     * Always kind 1, and touches the bookmark constructor reference like the kind-based
     * constructor would.
     */
    public FileRecordMapperOtherKinds(MapperOwner owner) {
        this.kind = 1;
        DrawerBookmarkConstructorRef bookmarkRef = DrawerBookmarkConstructorRef.constructorReference;
    }

    public FileRecordMapperOtherKinds(DeviceDatabaseQueries owner, int kind) {
        this.kind = kind;
        switch (kind) {
            case 23: {
                FavoriteSchema schema = FavoriteSchema.INSTANCE;
                break;
            }
        }
    }

    public final Object transform(Object input) {
        switch (this.kind) {
            case 1: {
                DrawerBookmarkConstructorRef bookmarkRef = DrawerBookmarkConstructorRef.constructorReference;
                QueryRow row = (QueryRow) input;
                Number id = StringBuilderUtil.readLong(row, 0);
                String name = row.getString(1);
                // These getClass calls act as null checks, so a null column throws
                // NullPointerException here rather than later inside the constructor.
                name.getClass();
                String categoryName = row.getString(2);
                categoryName.getClass();
                // The stored text must be exactly a BookmarkCategory constant name, or valueOf
                // throws IllegalArgumentException.
                BookmarkCategory category = BookmarkCategory.valueOf(categoryName);
                String path = row.getString(3);
                path.getClass();
                // Column 4 is the only bookmark column left unchecked, so extra may be null.
                String extra = row.getString(4);
                Long createdAt = row.getLong(5);
                createdAt.getClass();
                String locationTypeName = row.getString(6);
                locationTypeName.getClass();
                SourceType locationType = SourceType.valueOf(locationTypeName);
                String locationId = row.getString(7);
                locationId.getClass();
                Long updatedAt = row.getLong(8);
                updatedAt.getClass();
                Long sortOrder = row.getLong(9);
                sortOrder.getClass();
                // Column indexes 0 to 9 must follow the order of the query's result columns.
                return new DrawerBookmark(id.longValue(), name, category, path, extra, createdAt.longValue(),
                        locationType, locationId, updatedAt.longValue(), sortOrder.longValue());
            }
            case 4: {
                FileDropCopyRequest request = (FileDropCopyRequest) input;
                request.getClass();
                return FileDropCopyRequest.copy$default(request, null, TaskState.Preparing, null, null, null, 951);
            }
            case 5: {
                FileDropCopyRequest request = (FileDropCopyRequest) input;
                request.getClass();
                return FileDropCopyRequest.copy$default(request, null, TaskState.Cancelled, null, null, null, 1015);
            }
            case 6: {
                FileDropCopyRequest request = (FileDropCopyRequest) input;
                // Unlike kinds 4, 5 and 7, no TaskState is passed and the request is not
                // null-checked first.
                return FileDropCopyRequest.copy$default(request, null, null, null, null, null, 767);
            }
            case 7: {
                FileDropCopyRequest request = (FileDropCopyRequest) input;
                return FileDropCopyRequest.copy$default(request, null, TaskState.Submitted, null, null, null, 1015);
            }
            case 8: {
                String label = null;
                LineEnding lineEnding = (LineEnding) input;
                int mappedIndex;
                // A null line ending maps to -1 and takes the "no line ending" branch below.
                if (lineEnding == null) {
                    mappedIndex = -1;
                } else {
                    mappedIndex = LineEndingMap.$EnumSwitchMapping$0[lineEnding.ordinal()];
                }
                // Mapped values 4 and 5 leave label null, so null is returned. Any value outside 1
                // to 5 reaches Unreachable.fail().
                if (mappedIndex != -1) {
                    if (mappedIndex != 1) {
                        if (mappedIndex != 2) {
                            if (mappedIndex != 3) {
                                if (mappedIndex != 4 && mappedIndex != 5) {
                                    Unreachable.fail();
                                }
                            } else {
                                // Variant 0 picks the primary string and any other variant picks
                                // the secondary one. When the language has no entry, or the chosen
                                // string is null, the primary string is used.
                                LocaleStrings strings = (LocaleStrings) ErrorMessages.entries.get(Context2.getLanguageCode());
                                if (strings != null) {
                                    switch (strings.variant) {
                                        case 0:
                                            label = LocaleStrings.otherLineEndingPrimary;
                                            break;
                                        default:
                                            label = LocaleStrings.otherLineEndingSecondary;
                                            break;
                                    }
                                    String localized = label;
                                    if (localized != null) {
                                        return localized;
                                    }
                                }
                                ErrorMessages.fallback.getClass();
                                label = LocaleStrings.otherLineEndingPrimary;
                            }
                        } else {
                            // The doubled backslashes make the label show the text \r\n rather
                            // than control characters.
                            label = "Windows（\\r\\n）";
                        }
                    } else {
                        label = "Unix / macOS（\\n）";
                    }
                } else {
                    LocaleStrings strings = (LocaleStrings) ErrorMessages.entries.get(Context2.getLanguageCode());
                    if (strings != null) {
                        switch (strings.variant) {
                            case 0:
                                label = LocaleStrings.noLineEndingPrimary;
                                break;
                            default:
                                label = LocaleStrings.noLineEndingSecondary;
                                break;
                        }
                        String localized = label;
                        if (localized != null) {
                            return localized;
                        }
                    }
                    ErrorMessages.fallback.getClass();
                    label = LocaleStrings.noLineEndingPrimary;
                }
                return label;
            }
            case 10: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) input;
                scope.getClass();
                SemanticsHelper.setRole(scope, 1);
                return unit;
            }
            case 12: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) input;
                scope.getClass();
                SemanticsHelper.setRole(scope, 0);
                return unit;
            }
            case 13: {
                String label;
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) input;
                scope.getClass();
                LocaleStrings strings = (LocaleStrings) ErrorMessages.entries.get(Context2.getLanguageCode());
                String description = null;
                if (strings != null) {
                    switch (strings.variant) {
                        case 0:
                            label = LocaleStrings.stateDescriptionPrimary;
                            break;
                        default:
                            label = LocaleStrings.stateDescriptionSecondary;
                            break;
                    }
                    description = label;
                }
                // Falls back to the primary string when the language has no entry or its string is
                // null.
                if (description == null) {
                    ErrorMessages.fallback.getClass();
                    description = LocaleStrings.stateDescriptionPrimary;
                }
                SemanticsHelper.setDescription(scope, description);
                return unit;
            }
            case 14: {
                String label;
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) input;
                scope.getClass();
                // The role is set before the description.
                SemanticsHelper.setRole(scope, 0);
                LocaleStrings strings = (LocaleStrings) ErrorMessages.entries.get(Context2.getLanguageCode());
                String description = null;
                if (strings != null) {
                    switch (strings.variant) {
                        case 0:
                            label = LocaleStrings.roleDescriptionPrimary;
                            break;
                        default:
                            label = LocaleStrings.roleDescriptionSecondary;
                            break;
                    }
                    description = label;
                }
                if (description == null) {
                    ErrorMessages.fallback.getClass();
                    description = LocaleStrings.roleDescriptionPrimary;
                }
                SemanticsHelper.setDescription(scope, description);
                return unit;
            }
            case 15: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) input;
                scope.getClass();
                SemanticsHelper.setRole(scope, 1);
                return unit;
            }
            case 16: {
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                // The key must be a Character and the value may be any Number. An entry ('\t', 3)
                // gives the label for '\t' followed by ": 3".
                char character = (Character) entry.getKey();
                long count = ((Number) entry.getValue()).longValue();
                return SearchViewKt.whitespaceLabel(character) + ": " + count;
            }
            case 19: {
                SourceType locationType = SourceType.Share;
                StatementBinder statement = (StatementBinder) input;
                statement.getClass();
                // Binds the constant's name, "Share", so the LocationType.valueOf calls in the
                // reading kinds can parse it back.
                statement.bindString(0, locationType.name());
                return unit;
            }
            case 23: {
                FavoriteSchema schema = FavoriteSchema.INSTANCE;
                QueryRow row = (QueryRow) input;
                Number id = StringBuilderUtil.readLong(row, 0);
                String path = row.getString(1);
                path.getClass();
                // The Boolean values are unboxed further down. Checking them here makes a null
                // column fail at the read that produced it.
                Boolean isDirectory = row.getBoolean(2);
                isDirectory.getClass();
                Boolean isHidden = row.getBoolean(3);
                isHidden.getClass();
                String name = row.getString(4);
                name.getClass();
                String parent = row.getString(5);
                parent.getClass();
                Long size = row.getLong(6);
                size.getClass();
                Long modifiedAt = row.getLong(7);
                modifiedAt.getClass();
                Long addedAt = row.getLong(8);
                addedAt.getClass();
                String locationTypeName = row.getString(9);
                locationTypeName.getClass();
                SourceType locationType = SourceType.valueOf(locationTypeName);
                // Column 10 is not null-checked, so locationId may be null.
                String locationId = row.getString(10);
                boolean directory = isDirectory;
                boolean hidden = isHidden;
                return new FileFavorite(id.longValue(), path, directory, hidden, name, parent, size.longValue(),
                        modifiedAt.longValue(), addedAt.longValue(), locationType, locationId);
            }
            case 26:
                return StringBuilderUtil.readColumnValue((QueryRow) input, 0);
        }
        return null;
    }
}
