/*
 * Maps one argument to one result for list and grid builders, with the behavior chosen by variant.
 * The cases turn input into a ListSequence, pick a label for a CacheStorageKind, build keys and
 * fixed tag strings for file-selector and share entries, return GridItemSpan objects, and set
 * values on callbacks or flag holders. Each case casts the argument to the type it expects and
 * calls getClass on it. A null argument therefore throws NullPointerException, and a wrong type
 * throws ClassCastException.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;

public final class ShareEntryMapper implements Transformer {
    /**
     * Chooses the case in transform. Values 0 to 27 have their own cases, and any other value
     * falls to the default span case.
     */
    public final int variant;

    public ShareEntryMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.variant) {
            case 0: {
                Input groupedSymbols = (Input) obj;
                groupedSymbols.getClass();
                // FileOps.toList gathers the input into an ArrayList, which ListSequence wraps
                // together with the leading 0 argument.
                ArrayList grouped = FileOps.toList(groupedSymbols);
                return new ListSequence(0, grouped);
            }
            case 1: {
                CacheStorageKind kind = (CacheStorageKind) obj;
                kind.getClass();
                // Ordinals 0 and 1 each map to their own localized label. Any later constant
                // reaches Unreachable.fail, and label stays null if that call returns.
                int ordinal = kind.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        label = LocalizedStrings.getSecondKindLabel();
                    } else {
                        Unreachable.fail();
                        label = null;
                    }
                } else {
                    label = LocalizedStrings.getFirstKindLabel();
                }
                return label;
            }
            case 2: {
                String it = (String) obj;
                it.getClass();
                // Prefixes a dot, so "txt" becomes ".txt".
                return '.' + it;
            }
            case 3: {
                FileSelectorEntry entry = (FileSelectorEntry) obj;
                entry.getClass();
                // Cases 3 and 5 key an entry by the name FileNames.fromPath derives from its
                // target. Cases 4 and 6 return fixed strings that tell grid entries apart from
                // list entries.
                return FileNames.fromPath(entry.target);
            }
            case 4: {
                FileSelectorEntry entry2 = (FileSelectorEntry) obj;
                entry2.getClass();
                return "file-selector-grid-entry";
            }
            case 5: {
                FileSelectorEntry entry3 = (FileSelectorEntry) obj;
                entry3.getClass();
                return FileNames.fromPath(entry3.target);
            }
            case 6: {
                FileSelectorEntry entry4 = (FileSelectorEntry) obj;
                entry4.getClass();
                return "file-selector-list-entry";
            }
            case 7: {
                String str3 = (String) obj;
                str3.getClass();
                // The string is used only for the null check, and the result is always UnitValue.
                return UnitValue.INSTANCE;
            }
            case 8: {
                EventCallback callback = (EventCallback) obj;
                callback.getClass();
                // Passes flag value 1 to ByteSinkUtils.applyFlag, while case 21 clears the
                // callback instead.
                ByteSinkUtils.applyFlag(callback, 1);
                return UnitValue.INSTANCE;
            }
            case 9: {
                FlagsHolder viewAttrs = (FlagsHolder) obj;
                viewAttrs.getClass();
                // Sets both fields to true on the holder it was given, changing that holder in
                // place.
                viewAttrs.enabled = true;
                viewAttrs.visible = true;
                return UnitValue.INSTANCE;
            }
            case 10: {
                ValueHolder holder = (ValueHolder) obj;
                holder.getClass();
                return holder.value;
            }
            case 11: {
                SharedStateHolder holder2 = (SharedStateHolder) obj;
                holder2.getClass();
                // Cases 11, 12, 22 to 27 and default all build the span from the static
                // SharedStateHolder.lineSpan, so the holder argument is used only for the null
                // check. Cases 17 and 18 fix the span at 1 instead.
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
            case 12: {
                SharedStateHolder holder3 = (SharedStateHolder) obj;
                holder3.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
            case 13: {
                SelectAll selectionInfo = (SelectAll) obj;
                selectionInfo.getClass();
                return selectionInfo.itemId;
            }
            case 14: {
                ShareFileEntry e = (ShareFileEntry) obj;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                e.getClass();
                SourceType sourceType = e.protocol;
                String protocolId = e.protocolId;
                String path = e.path;
                // Joins protocol, protocolId and path with colons. With protocolId "a" and path
                // "/b", the key ends in ":a:/b", with the protocol's string form first.
                return sourceType + ":" + protocolId + ":" + path;
            }
            case 15: {
                DeviceEntry d = (DeviceEntry) obj;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                d.getClass();
                SessionKind type = d.kind;
                String name = d.name;
                // Joins kind and name with a single colon, so two devices with the same kind and
                // name get the same key.
                return type + ":" + name;
            }
            case 16: {
                DeviceEntry deviceEntry = (DeviceEntry) obj;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                deviceEntry.getClass();
                // Every device entry gets the same fixed string, whatever its fields hold.
                return "share-device";
            }
            case 17: {
                SharedStateHolder holder4 = (SharedStateHolder) obj;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                holder4.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(1));
            }
            case 18: {
                SharedStateHolder holder5 = (SharedStateHolder) obj;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                holder5.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(1));
            }
            case 19: {
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                deviceInfo.getClass();
                // Case 19 returns the DeviceInfo id and case 20 the entry name, each without
                // change.
                return deviceInfo.id;
            }
            case 20: {
                DeviceEntry it2 = (DeviceEntry) obj;
                it2.getClass();
                return it2.name;
            }
            case 21: {
                EventCallback callback2 = (EventCallback) obj;
                callback2.getClass();
                ByteSinkUtils.clear(callback2);
                return UnitValue.INSTANCE;
            }
            case 22: {
                SharedStateHolder holder6 = (SharedStateHolder) obj;
                holder6.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
            case 23: {
                SharedStateHolder holder7 = (SharedStateHolder) obj;
                holder7.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
            case 24: {
                SharedStateHolder holder8 = (SharedStateHolder) obj;
                holder8.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
            case 25: {
                SharedStateHolder holder9 = (SharedStateHolder) obj;
                holder9.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
            case 26: {
                SharedStateHolder holder10 = (SharedStateHolder) obj;
                holder10.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
            case 27: {
                SharedStateHolder holder11 = (SharedStateHolder) obj;
                holder11.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
            default: {
                SharedStateHolder holder12 = (SharedStateHolder) obj;
                holder12.getClass();
                return new GridItemSpan(CollectionHelpers.spanOf(SharedStateHolder.lineSpan));
            }
        }
    }
}
