/*
 * Renders one row of a list for the item at the given index. The body runs only when the composer
 * reports changed inputs. It then builds a remembered display entry from the item, picks
 * background, text and secondary colours from the theme according to whether the item's id is
 * selected, and remembers click and long-click callbacks keyed on the values they capture. Finally
 * it hands the colours, the clickable modifier and four content slots to ItemSurface.show.
 */
package unnamed;

// The selectable row of ListItemContent (its nine-capture form), which nothing in the build
// constructs (the drawer's rows are the ones that are); kept out of the build. It draws a network
// or storage entry with click, long-click and selection slots under names no class of the tree
// holds (FolderItem, ItemScope, ListEntry, EntrySlot, ItemDefaults ...).
public final class ListItemContentOtherKinds {
    // The body as it stood in ListItemContent's invoke (its fields: this.* as there).
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 1–2 of the changed mask describe the first argument. When the caller left them
        // unset, the composer is asked, and 4 (changed) or 2 (same) is OR'd in; for example,
        // changed 0 with a new itemScope gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bits 4–5 do the same for the index: 32 means it changed and 16 means it stayed the
            // same.
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The body may be skipped only when dirty masked with 0x93 equals exactly 146. For
        // example, dirty 0x92 allows skipping, while 0x94 masks to 144 and forces the body to run.
        boolean parametersChanged = (dirty & 0x93) != 146;
        int flags = dirty & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(flags, parametersChanged)) {
            // An index outside the items list throws here.
            FolderItem item = (FolderItem) this.items.get(index);
            // Replaceable groups must open and close in the same order on every composition. This
            // group is closed by the final endReplaceableGroup before the return.
            impl.startReplaceableGroup(682065556);
            boolean itemChanged = impl.changed(item);
            Object rememberedEntry = impl.rememberedValue();
            Object empty = Composers.empty;
            // The empty sentinel marks the first composition, so the entry is rebuilt only then or
            // when the item itself changes.
            if (itemChanged || rememberedEntry == empty) {
                rememberedEntry = new ListEntry(item.label, "", item.description, false, item.icon, item.size, item.modified,
                        item.kind, item.badge, item.extra, item.trailing, false, false, null, null, null, 129024);
                impl.updateRememberedValue(rememberedEntry);
            }
            ListEntry entry = (ListEntry) rememberedEntry;
            Long id = item.id;
            CacheList selectedIds = this.selectedIds;
            boolean isSelected = selectedIds.contains(id);
            long background;
            // Each colour choice sits in a branch-specific group key. That way, switching between
            // selected and unselected replaces that group's slots instead of misreading them.
            if (isSelected) {
                impl.startReplaceableGroup(437648682);
                background = ((AppTheme) impl.consume(ThemeLocals.THEME)).colors.highlight;
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(437649635);
                impl.endReplaceableGroup(false);
                background = Colors.DEFAULT;
            }
            CompositionLocalKey themeLocal;
            long content;
            // Both branches leave their group open, and the single endReplaceableGroup after the
            // if closes whichever one was started.
            if (isSelected) {
                impl.startReplaceableGroup(437653420);
                themeLocal = ThemeLocals.THEME;
                content = ((AppTheme) impl.consume(themeLocal)).colors.onHighlight;
            } else {
                impl.startReplaceableGroup(437655073);
                themeLocal = ThemeLocals.THEME;
                content = ((AppTheme) impl.consume(themeLocal)).colors.text;
            }
            impl.endReplaceableGroup(false);
            long secondary;
            if (isSelected) {
                impl.startReplaceableGroup(437659530);
                // When selected, the secondary text uses the highlight's content colour at 80%
                // alpha rather than the theme's secondary text colour.
                secondary = Colors.withAlpha(((AppTheme) impl.consume(themeLocal)).colors.onHighlight, 0.8F);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(437661887);
                secondary = ((AppTheme) impl.consume(themeLocal)).colors.secondaryText;
                impl.endReplaceableGroup(false);
            }
            ItemDefaults itemColors = ItemDefaultsFactory.create(background, content, 0L, 0L, secondary, impl, 492);
            // Non-short-circuit | makes every changed and changedInstance call run on each pass,
            // keeping the composer's slot reads in a fixed order. With ||, a true result would
            // skip the later calls.
            boolean clickInputsChanged = impl.changed(this.selectionMode) | impl.changedInstance(item) | impl.changedInstance(this.scope) | impl.changedInstance(this.storage);
            Context3 context3 = this.context;
            boolean clickChanged = clickInputsChanged | impl.changedInstance(context3) | impl.changedInstance(this.connections) | impl.changedInstance(this.networkStore);
            Object rememberedClick = impl.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new ItemClickAction(this.selectionMode, item, this.selectedIds, this.scope, this.notifier, this.connections, this.networkStore, this.storage, context3);
                impl.updateRememberedValue(rememberedClick);
            }
            ActionCallback onClick = (ActionCallback) rememberedClick;
            boolean longClickChanged = impl.changedInstance(item);
            Object rememberedLongClick = impl.rememberedValue();
            if (longClickChanged || rememberedLongClick == empty) {
                // The long-click callback is rebuilt only when the item instance changes.
                rememberedLongClick = new SelectionToggle(item, selectedIds, 0);
                impl.updateRememberedValue(rememberedLongClick);
            }
            ActionCallback onLongClick = (ActionCallback) rememberedLongClick;
            Modifier2 modifier = ClickModifiers.clickable(ModifierRoot.INSTANCE, onClick, onLongClick, false);
            // Each slot lambda is wrapped with a fixed integer key, which must stay stable across
            // compositions for the composer to match them.
            ItemSurface.show(AppUtils5.create(-1444772454, new EntrySlot(6, entry), impl), modifier, null, AppUtils5.create(1434202615, new EntryIconSlot(entry, secondary), impl),
                    AppUtils5.create(962205206, new EntrySlot(7, entry), impl), AppUtils5.create(490207797, new SelectionSlot(item, selectedIds, isSelected), impl), itemColors, impl, 224262,
                    388);
            impl.endReplaceableGroup(false);
        } else {
            // When the inputs are unchanged, the whole group is skipped and the previous output is
            // kept.
            impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
