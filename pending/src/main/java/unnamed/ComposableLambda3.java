/*
 * Runs one composable body chosen by tag, treating the first argument as the Composer and the
 * second as the Integer changed flags. Tags 0, 2, 6, 9 and the default forward to a composable
 * with key (bit 0 set) as the flags. Tags 3, 4 and 5 find the list, grid or staggered interval
 * that holds index key and invoke its item content. Tags 1 and 10 draw an icon button or a text
 * label. Several bodies run only when shouldExecute allows and otherwise skip the group.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable lambda whose body is selected by {@code tag}; {@code key} and {@code captured} are the captured values.
 */
public final class ComposableLambda3 implements SuspendBiFunction {
    /**
     * Used either as changed flags (with bit 0 forced on) or as an item index, depending on tag.
     */
    public final int key;
    public final int tag;
    public final Object captured;

    public ComposableLambda3(List list, int index, int index2, int i) {
        this.tag = i;
        this.captured = list;
        this.key = index;
    }

    /**
     * Always tag 1, so invoke passes text to the second cached icon lambda of the top icon button.
     */
    public ComposableLambda3(int item, String text) {
        this.tag = 1;
        this.key = item;
        this.captured = text;
    }

    /**
     * General constructor that pairs any tag with any captured value. invoke casts captured
     * according to tag, so a mismatched pair fails with a ClassCastException.
     */
    public ComposableLambda3(int index, int i, Object obj) {
        this.tag = i;
        this.captured = obj;
        this.key = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = this.key;
        Object captured = this.captured;
        switch (i) {
            case 0:
                AppDrawerDeviceUiState appDrawerDeviceUiState = (AppDrawerDeviceUiState) captured;
                ((Integer) obj2).intValue();
                // changedFlags(i2 | 1) sets bit 0 of key, so key 4 gives changedFlags(5).
                SyncUtilsKt.deviceItem(appDrawerDeviceUiState, (Composer) obj, ComposeRuntimeUtils.changedFlags(i2 | 1));
                break;
            case 1:
                String str = (String) captured;
                ComposerState composer = (ComposerState) obj;
                // The body runs only when shouldExecute agrees, given bit 0 of the flags and
                // whether bits 0–1 differ from 2 (flags 2 passes false); otherwise skipGroup skips
                // the group. Tags 3, 4, 5 and 10 use the same guard.
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Both icon lambdas are cached under fixed keys; one is built from key and the
                    // other from text.
                    SyncUtilsKt.topIconButton(AppUtils5.rememberCachedIcon(-1222313658, new IndexedLambda(i2, 2), composer), null, AppUtils5.rememberCachedIcon(-1922380028, new LabelLambda(str, 8), composer), composer, 390);
                } else {
                    composer.skipGroup();
                }
                break;
            case 2:
                HomeScreen homeScreenVar = HomeScreen.INSTANCE;
                ((HomeScreen) captured).render(ComposeRuntimeUtils.changedFlags(i2 | 1), (Composer) obj);
                break;
            case 3:
                ListItemProvider listItemProvider = (ListItemProvider) captured;
                ComposerState composer2 = (ComposerState) obj;
                if (composer2.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // intervals.get(i2) yields the interval that holds global index key, and the
                    // item receives its index within that interval. For example, key 7 in an
                    // interval starting at 5 gives 2.
                    ExpandableElementImpl expandableElementImplQ = listItemProvider.intervalContent.intervals.get(i2);
                    ((KeyedSpec) expandableElementImplQ.value).item.invoke(ListItemScope.INSTANCE, Integer.valueOf(i2 - expandableElementImplQ.startIndex), composer2, 6);
                } else {
                    composer2.skipGroup();
                }
                break;
            case 4:
                GridItemProvider gridItemProvider = (GridItemProvider) captured;
                ComposerState composer3 = (ComposerState) obj;
                if (composer3.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ExpandableElementImpl expandableElementImplQ2 = gridItemProvider.intervalContent.intervals.get(i2);
                    ((GridInterval) expandableElementImplQ2.value).item.invoke(gridItemProvider.scope, Integer.valueOf(i2 - expandableElementImplQ2.startIndex), composer3, 0);
                } else {
                    composer3.skipGroup();
                }
                break;
            case 5:
                StaggeredItemProvider staggeredItemProvider = (StaggeredItemProvider) captured;
                ComposerState composer4 = (ComposerState) obj;
                if (composer4.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ExpandableElementImpl expandableElementImplQ3 = staggeredItemProvider.intervalContent.intervals.get(i2);
                    ((StaggeredInterval) expandableElementImplQ3.value).item.invoke(StaggeredItemScope.INSTANCE, Integer.valueOf(i2 - expandableElementImplQ3.startIndex), composer4, 6);
                } else {
                    composer4.skipGroup();
                }
                break;
            case 6:
                WindowSizeInfo windowSizeInfo = (WindowSizeInfo) captured;
                ((Integer) obj2).intValue();
                LayoutComposables.windowContent(windowSizeInfo, (Composer) obj, ComposeRuntimeUtils.changedFlags(i2 | 1));
                break;
            case 7:
                List list = (List) captured;
                ((Integer) obj2).intValue();
                // Tags 7 and 8 pass key as an argument and use fixed flags from 1 instead of
                // deriving the flags from key.
                LayoutComposables.listContent(list, i2, (Composer) obj, ComposeRuntimeUtils.changedFlags(1));
                break;
            case 8:
                ArrayList arrayList = (ArrayList) captured;
                ((Integer) obj2).intValue();
                LayoutComposables.arrayListContent(arrayList, i2, (Composer) obj, ComposeRuntimeUtils.changedFlags(1));
                break;
            case 9:
                NotificationData notificationData = (NotificationData) captured;
                ((Integer) obj2).intValue();
                NodeUtils.notificationItem(notificationData, (Composer) obj, ComposeRuntimeUtils.changedFlags(i2 | 1));
                break;
            case 10:
                Long l = (Long) captured;
                ComposerState composer5 = (ComposerState) obj;
                if (composer5.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    String label;
                    if (l == null) {
                        // Without a Long the label is key alone, e.g. "3" for key 3.
                        label = String.valueOf(i2);
                    } else {
                        // Pick the format for the current locale, falling back to the primary one.
                        LocaleStrings localeStrings = (LocaleStrings) LocaleRegistry.stringsByLocale.get(LocaleUtils.currentLocaleKey());
                        StringResource format;
                        if (localeStrings != null) {
                            // Variant 0 selects the primary format and any other variant the
                            // secondary one.
                            switch (localeStrings.variant) {
                                case 0:
                                    format = LocaleStrings.primaryFormat;
                                    break;
                                default:
                                    format = LocaleStrings.secondaryFormat;
                                    break;
                            }
                            if (format == null) {
                                format = LocaleStrings.primaryFormat;
                            }
                        } else {
                            format = LocaleStrings.primaryFormat;
                        }
                        String[] args = new String[2];
                        // The template's first argument is key and its second is the formatted
                        // Long.
                        args[0] = String.valueOf(i2);
                        args[1] = ValueFormatters.format(l);
                        label = TemplateFormatter.apply(args, format.template);
                    }
                    ComposeUtils2.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipGroup();
                }
                break;
            default:
                // Any tag outside 0–10 treats captured as a CacheEntry.
                CacheEntry cacheEntry = (CacheEntry) captured;
                ((Integer) obj2).intValue();
                cacheEntry.content(ComposeRuntimeUtils.changedFlags(i2 | 1), (Composer) obj);
                break;
        }
        // Every tag returns UnitValue.
        return unitValue;
    }
}
