// Members of AboutScreenUtils that nothing in the tree calls, kept out of the build: the about,
// details and task status composables and their slot lambdas and tokens (another version's
// pages; the build's about screen shows its own content); decompiled copies of library code whose
// real library is used instead (Compose's slot table, invalidation and text ellipsis helpers,
// Room's invalidation flow, Kotlin's addSuppressed); and helpers whose callers still wait
// (isRemoteSource, searchTree, releaseSlot, writeBytes).
package unnamed;

import kotlin.Pair;
import android.graphics.Paint;
import android.text.Layout;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.util.ASN1Dump;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;

/**
 * Holds the about-screen composables and the helpers around them. The static initializer builds
 * the slot lambdas and design tokens once. AboutLinks lays out two DocumentItem rows, three
 * LinkItem rows, a divider and AutoCaptureItem, passing its own change bits down so that each
 * child compares only what it needs. Every composable follows the same restart-group protocol: it
 * builds a dirty mask with a three-bit slot per parameter, runs its body or skips to the group
 * end, and registers a restarter that calls it again with the same arguments. Localized text is
 * looked up in Localization.BY_LANGUAGE by AboutSingletons.currentLanguage(); languageIndex 0
 * picks English, other indexes pick the _ZH or escaped text, and English is used when no entry
 * exists. findLineIndex and removeRangeFrom both need a list sorted by location.
 */
public abstract class AboutScreenUtils {
    public static hw5 cachedIcon;
    public static final float ROW_MIN_HEIGHT;
    public static final ShapeToken LARGE_SHAPE;
    public static final float ROW_HEIGHT;
    public static final ComposableBlock lambda1;
    public static final ComposableBlock lambda2;
    public static final ComposableBlock lambda3;
    public static final ComposableBlock lambda4;
    public static final ComposableBlock lambda5;
    public static final ComposableBlock lambda6;
    public static final ComposableBlock lambda7;
    public static final ComposableBlock lambda8;
    public static final ComposableBlock lambda9;
    public static final ComposableBlock lambda10;
    public static final ComposableBlock lambda11;
    public static final ComposableBlock lambda12;
    public static final ComposableBlock lambda13;
    public static final ComposableBlock lambda14;
    public static final ComposableBlock lambda15;
    public static final ComposableBlock lambda16;
    public static final ComposableBlock lambda17;
    public static final ComposableBlock lambda18;
    public static final ComposableBlock lambda19;
    public static final SpacingSpec SPACING;
    public static final ColorToken CONTAINER_COLOR;
    public static final float TONAL_ELEVATION;
    public static final ShapeToken EXTRA_SMALL_SHAPE;
    public static final PaddingSpec CONTENT_PADDING;
    public static final ColorSpec DIVIDER_COLORS;

    static {
        // ROW_MIN_HEIGHT and ROW_HEIGHT both hold 48, the same minimum row height that
        // AutoCaptureItem, LinkItem and DocumentItem pass to Sizing.heightIn.
        ROW_MIN_HEIGHT = 48.0F;
        LARGE_SHAPE = ShapeToken.CornerLarge;
        ROW_HEIGHT = 48.0F;
        IconSlotContent iconSlot = new IconSlotContent(13);
        // Each slot lambda pairs a content object, built with a variant number, with a fixed
        // integer key. All nineteen blocks pass false as their second argument.
        lambda1 = new ComposableBlock(763348596, false, iconSlot);
        IconSlotContent iconSlot2 = new IconSlotContent(14);
        lambda2 = new ComposableBlock(-1420927341, false, iconSlot2);
        LabelSlotContent labelSlot = new LabelSlotContent(8);
        lambda3 = new ComposableBlock(1073114625, false, labelSlot);
        LabelSlotContent labelSlot2 = new LabelSlotContent(9);
        lambda4 = new ComposableBlock(156454247, false, labelSlot2);
        TitleSlotContent titleSlot = new TitleSlotContent(14);
        lambda5 = new ComposableBlock(-1630415715, false, titleSlot);
        RowSlotContent rowSlot = new RowSlotContent(19);
        lambda6 = new ComposableBlock(-559371388, false, rowSlot);
        TextSlotContent textSlot = new TextSlotContent(12);
        lambda7 = new ComposableBlock(2035420338, false, textSlot);
        RowSlotContent rowSlot2 = new RowSlotContent(22);
        lambda8 = new ComposableBlock(198405700, false, rowSlot2);
        RowSlotContent rowSlot3 = new RowSlotContent(23);
        lambda9 = new ComposableBlock(-833055517, false, rowSlot3);
        TextSlotContent textSlot2 = new TextSlotContent(13);
        lambda10 = new ComposableBlock(18007211, false, textSlot2);
        RowSlotContent rowSlot4 = new RowSlotContent(24);
        lambda11 = new ComposableBlock(1094636870, false, rowSlot4);
        RowSlotContent rowSlot5 = new RowSlotContent(25);
        lambda12 = new ComposableBlock(1640277040, false, rowSlot5);
        RowSlotContent rowSlot6 = new RowSlotContent(26);
        lambda13 = new ComposableBlock(2088392625, false, rowSlot6);
        TextSlotContent textSlot3 = new TextSlotContent(14);
        lambda14 = new ComposableBlock(1810469551, false, textSlot3);
        RowSlotContent rowSlot7 = new RowSlotContent(20);
        lambda15 = new ComposableBlock(-1407868086, false, rowSlot7);
        RowSlotContent rowSlot8 = new RowSlotContent(21);
        lambda16 = new ComposableBlock(-959752501, false, rowSlot8);
        ActionSlotContent actionSlot = new ActionSlotContent(21);
        lambda17 = new ComposableBlock(1003545522, false, actionSlot);
        ActionSlotContent actionSlot2 = new ActionSlotContent(22);
        lambda18 = new ComposableBlock(80378096, false, actionSlot2);
        TrailingSlotContent trailingSlot = new TrailingSlotContent(15);
        lambda19 = new ComposableBlock(774099339, false, trailingSlot);
        // These specs are built once with fixed variant numbers. The colour, shape and elevation
        // tokens are fixed references shared by every reader of these fields.
        SPACING = new SpacingSpec(3);
        CONTAINER_COLOR = ColorToken.SurfaceContainer;
        TONAL_ELEVATION = 3.0F;
        EXTRA_SMALL_SHAPE = ShapeToken.CornerExtraSmall;
        CONTENT_PADDING = new PaddingSpec(3);
        DIVIDER_COLORS = new ColorSpec(2);
    }

    /** Binary search by location; returns the index, or -(insertion point + 1) when absent. */
    public static final int findLineIndex(int location, List list) {
        // The list must be sorted ascending by RangeEntry.location; with duplicates, any index
        // holding the location may be returned. Example: for locations [10, 20, 30] and location
        // 25, low moves to 2 and high to 1, so the loop ends and -3 is returned, which is -(2 + 1)
        // for insertion point 2. An empty list returns -1.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // This parses as (low + high) >>> 1; the unsigned shift keeps the midpoint correct
            // even when the sum passes Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            int cmp = KtIntrinsics.compare(((RangeEntry) list.get(mid)).location, location);
            if (cmp < 0) {
                low = mid + 1;
                continue;
            }
            // The cmp < 0 case has already continued, so cmp <= 0 here means the locations are
            // equal.
            if (cmp <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    public static final float ellipsisOffsetLeft(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal paintCache = LayoutCompatHelpers.PAINT_CACHE;
        // The method works only for an ellipsized left-to-right line whose left edge sits at a
        // negative x; every other line gets 0. The visible width is the span from the line's left
        // edge to the ellipsis start, plus the measured width of the ellipsis character.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float visibleWidth = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float offset;
            // When the switch map gives 1 for the alignment, the free space is halved; otherwise
            // all of it is used. A null alignment maps to -1 and takes the second path. Example:
            // width 100, lineLeft -20 and visible width 60 give 40 + 20 = 60 on the second path,
            // or 20 + 20 = 40 on the first.
            if ((paragraphAlignment == null ? -1
                    : AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - visibleWidth) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - visibleWidth;
            }
            return offset + abs;
        }
        return 0.0F;
    }

    public static final float ellipsisOffsetRight(Layout layout, int line, Paint paint) {
        ThreadLocal paintCache = LayoutCompatHelpers.PAINT_CACHE;
        // This mirrors ellipsisOffsetLeft for right-to-left lines. It acts only when the line is
        // ellipsized, its direction is -1 and its right edge passes the layout width. The visible
        // width runs from the ellipsis start to the line's right edge, plus the ellipsis
        // character.
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int unmapped = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisStart = layout.getLineRight(line) - primaryHorizontal;
                float visibleWidth = paint.measureText("\u2026") + ellipsisStart;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                // overflow is width minus lineRight, which is negative here, so the result is
                // negative. Example: width 100, lineRight 120 and visible width 60 give -20 - 40 =
                // -60 on the second path, or -20 - 20 = -40 on the first.
                if ((paragraphAlignment != null
                        ? AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]
                        : unmapped) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - visibleWidth;
                }
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    /** Depth-first search of nested pairs for a node holding both values. */
    public static final Object searchTree(Object node, Object first, Object second) {
        PairNode pair;
        // Anything that is not a PairNode, null included, ends this branch with null. A node
        // matches only when both of its halves compare equal to the targets through
        // KtIntrinsics.areEqual.
        if (node instanceof PairNode) {
            pair = (PairNode) node;
        } else {
            pair = null;
        }
        if (pair != null) {
            Object right = pair.second;
            Object left = pair.first;
            if (KtIntrinsics.areEqual(left, first) && KtIntrinsics.areEqual(right, second)) {
                return node;
            }
            // The left half is searched before the right, so the first match in depth-first,
            // left-to-right order wins. The recursion depth equals the nesting depth of the pairs.
            Object found = searchTree(left, first, second);
            return found == null ? searchTree(right, first, second) : found;
        }
        return null;
    }

    public static final String localizedDefaultLabel() {
        Strings strings = (Strings) Localization.BY_LANGUAGE.get(AboutSingletons.currentLanguage());
        if (strings != null) {
            String label;
            // languageIndex 0 selects the English label and every other index the _ZH label. A
            // missing language entry, or a null selected label, falls through to the English
            // constant.
            switch (strings.languageIndex) {
                case 0:
                    label = Strings.DEFAULT_LABEL_EN;
                    break;
                default:
                    label = Strings.DEFAULT_LABEL_ZH;
                    break;
            }
            if (label != null) {
                return label;
            }
        }
        // getClass() only forces a null check on the default table; the value returned is always
        // the English constant.
        Localization.DEFAULT.getClass();
        return Strings.DEFAULT_LABEL_EN;
    }

    /** Strips the "sha256/" prefix, separators and spaces, and upper-cases the hash. */
    public static final String normalizePinHash(String pin) {
        // A null pin throws NullPointerException here. Example: " sha256/ab:cd ef " is trimmed,
        // then loses its prefix, colons and spaces, and becomes "ABCDEF". Locale.ROOT keeps the
        // upper-casing independent of the device locale.
        pin.getClass();
        String normalized = StringOps.replace(StringOps.replace(StringExtras.removePrefix("sha256/", StringExtras.trim(pin).toString()), ":", ""), " ", "").toUpperCase(Locale.ROOT);
        normalized.getClass();
        return normalized;
    }

    /** Clears a slot, reporting when it did not hold the expected value. */
    public static final void releaseSlot(Transaction writer, int index, Object expected) {
        int dataIndex = writer.dataIndex(index);
        Object[] slots = writer.slots;
        // The slot is emptied before the comparison, so ComposeSlots.EMPTY is left there even when
        // the check fails. The comparison is by reference, not equals.
        Object previous = slots[dataIndex];
        slots[dataIndex] = ComposeSlots.EMPTY;
        if (expected == previous) {
            return;
        }
        Assertions.reportError("Slot table is out of sync (expected " + expected + ", got " + previous + ")");
    }

    public static final void removeRangeFrom(int start, int end, List list) {
        // A negative result from findLineIndex is turned back into the insertion point. Entries
        // are then removed from that index while their location is below end, which clears the
        // half-open range [start, end). Example: for locations [10, 20, 30], start 15 and end 30,
        // the search returns -2, which becomes 1, and only 20 is removed.
        int index = findLineIndex(start, list);
        if (index < 0) {
            index++;
            index = -index;
        }
        while (index < list.size() && ((RangeEntry) list.get(index)).location < end) {
            RangeEntry removed = (RangeEntry) list.remove(index);
        }
    }

    public static final void AutoCaptureItem(boolean enabled, Transformer onToggle, UiModifier modifier, UiComposer composer, int changed) {
        onToggle.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Slots: enabled uses bits 1-3, onToggle bits 4-6 and modifier bits 7-9. A zero slot in
        // changed means the caller gave no information, so the composer is asked, and the slot
        // becomes 4 if the value changed or 2 if it did not.
        composerImpl.startRestartGroup(-1422720123);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // The second argument is true when any slot differs from the all-unchanged pattern 146 (2
        // + 16 + 128). Example: if only enabled changed, dirty is 4 + 16 + 128 = 148, and 148 &
        // 0x93 = 144, so the row is recomposed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ItemStyle style = defaultTextStyle(composerImpl);
            // The row is at least 48 tall and carries a fixed test tag. The switch content
            // captures both onToggle and enabled, so a change to either needs this body to run.
            UiModifier rowModifier = SharedHelpers.withTestTag(Sizing.heightIn(modifier, 48.0F, 0.0F, 2), "about-software-auto-capture");
            ListItems.listItem(AboutSingletons.autoCaptureTitle, rowModifier, null, AboutSingletons.autoCaptureSummary, null,
                    Lambdas.composableLambda(1189237186, new SwitchContent(0, onToggle, enabled), composerImpl), style,
                    composerImpl, 199686, 404);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a restarter holding the original arguments and changed, so
        // this row can recompose alone later.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleRowRestarter(changed, 1, onToggle, modifier, enabled);
        }
    }

    public static final void LinkItem(String title, String url, String testTag, Transformer onOpenUrl, UiModifier modifier, UiComposer composer, int changed) {
        onOpenUrl.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Slots: title uses bits 1-3, url 4-6, testTag 7-9, onOpenUrl 10-12 and modifier 13-15.
        // The skip pattern 9362 is 2 + 16 + 128 + 1024 + 8192, all five unchanged.
        composerImpl.startRestartGroup(-2914323);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(testTag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOpenUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ItemStyle style = defaultTextStyle(composerImpl);
            UiModifier sizedModifier = Sizing.heightIn(modifier, 48.0F, 0.0F, 2);
            // The remembered click action is rebuilt when onOpenUrl's slot reads 2048 or url's
            // slot reads 32, both meaning changed, or on first composition while the slot still
            // holds ComposeSlots.EMPTY. A new title or tag alone keeps the old action.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object onClick = composerImpl.rememberedValue();
            EmptySlot emptySlot = ComposeSlots.EMPTY;
            if (invalid != 0 || onClick == emptySlot) {
                onClick = new OpenLinkAction(0, onOpenUrl, url);
                composerImpl.updateRememberedValue(onClick);
            }
            UiModifier clickModifier = SharedHelpers.withTestTag(Clickables.clickable(sizedModifier, false, null, null, (ActionCallback) onClick, 15), testTag);
            // The semantics block depends on no argument, so it is created once and then reused.
            // Remembered values are read in call order: the click action takes the first slot and
            // this block the second, so adding or moving a remember call changes what each one
            // reads back.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == emptySlot) {
                semanticsBlock = new SemanticsBlock(2);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            UiModifier semanticModifier = Semantics.semantics(clickModifier, false, (Transformer) semanticsBlock);
            // Both title and url are wrapped in their own composable lambdas with fixed keys. The
            // trailing icon comes from AboutSingletons, and 199686 and 404 are passed as
            // listItem's masks.
            ListItems.listItem(Lambdas.composableLambda(-53132337, new TextContent(title, 2), composerImpl), semanticModifier, null,
                    Lambdas.composableLambda(-1198491988, new TextContent(url, 3), composerImpl), null,
                    AboutSingletons.linkTrailingIcon, style, composerImpl, 199686, 404);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LinkRowRestarter(title, url, testTag, onOpenUrl, modifier, changed, 0);
        }
    }

    public static final boolean isRemoteSource(ItemSource source) {
        // Network, cloud and share sources always count as remote. A ConfiguredSource counts only
        // when its location is SourceLocation.Remote, and null or any other type gives false.
        if (source instanceof NetworkSource) {
            return true;
        }
        if (source instanceof CloudSource) {
            return true;
        }
        if (source instanceof ShareSource) {
            return true;
        }
        return source instanceof ConfiguredSource && ((ConfiguredSource) source).location == SourceLocation.Remote;
    }

    public static final void VersionHeader(String version, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1008611779);
        // Only version is compared; the modifier slot keeps whatever changed holds. (dirty & 0x13)
        // != 18 is false only when version is unchanged (2), the modifier slot reads 16 and bit 0
        // is clear.
        int dirty = changed | (composerImpl.changed(version) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier paddedModifier = Paddings.padding(modifier, 24.0F);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            LayoutHelper spacingHelper = new LayoutHelper(10);
            // The column spaces its children 8 apart, centres them horizontally and sits inside 24
            // of padding.
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(8.0F, true, spacingHelper), centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            UiModifier columnModifier = ModifierOps.materializeModifier(composerImpl, paddedModifier);
            LayoutNodes.COMPANION.getClass();
            // The node sequence is startReusableNode, then createNode while inserting or useNode
            // otherwise, then updates for measure policy, locals, key hash and modifier. It is
            // repeated for the icon box below and closed by end(true) once the children are
            // emitted.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeFactories.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.update(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.update(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.syncKeyHash(composerImpl);
            ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.update(composerImpl, setModifier, columnModifier);
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            // The icon box is 96 square, clipped to the theme's medium shape and filled with the
            // container colour. The image inside is 72, so the centred icon leaves a margin of 12
            // on each side.
            UiModifier iconBoxModifier = CommonOps.background(ModifierOps.clip(Sizing.size(emptyModifier, 96.0F), Theme.shapes(composerImpl).mediumShape), Theme.colors(composerImpl).containerColor, Shapes.RECTANGLE_SHAPE);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap boxLocals = composerImpl.currentLocals();
            UiModifier boxModifier = ModifierOps.materializeModifier(composerImpl, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.update(composerImpl, setLocals, boxLocals);
            NodeUtils.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.update(composerImpl, setModifier, boxModifier);
            ImageResource appIcon = (ImageResource) AppIcons.APP_ICON.getValue();
            ResourceItem defaultImage = ImageDefaults.DEFAULT;
            appIcon.getClass();
            composerImpl.startReplaceGroup(-1508925367);
            LocalKey resolverKey = Resources.LOCAL_RESOLVER;
            ((ResourceResolver) composerImpl.consume(resolverKey)).getClass();
            ResourceEnvironment environment = ResourceResolver.current(composerImpl);
            // The resolved path is remembered and recomputed only when the icon or the resource
            // environment changes. The non-short-circuit | makes both changed calls run every
            // time, which keeps the composer's slot reads in step.
            boolean pathChanged = composerImpl.changed(appIcon) | composerImpl.changed(environment);
            Object rememberedPath = composerImpl.rememberedValue();
            EmptySlot emptySlot = ComposeSlots.EMPTY;
            if (pathChanged || rememberedPath == emptySlot) {
                rememberedPath = Resources.resolve(appIcon, environment).path;
                composerImpl.updateRememberedValue(rememberedPath);
            }
            String iconPath = (String) rememberedPath;
            ImagePainter painter;
            // The path suffix picks the loader: .xml goes through ImageLoadTask variant 1 and
            // rememberPainter, .svg through ImageLoadTask variant 0, whose state already holds a
            // painter, and any other path loads a raster image wrapped in RasterPainter.
            if (StringOps.endsWith(iconPath, ".xml", true)) {
                composerImpl.startReplaceGroup(-1267601485);
                LocalKey densityKey = ResourceLocals.LOCAL_DENSITY;
                densityKey.getClass();
                Previews.check(0, composerImpl);
                ScreenDensity density = (ScreenDensity) composerImpl.consume(densityKey);
                PlatformContext context = (PlatformContext) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT);
                Object fallback = composerImpl.rememberedValue();
                if (fallback == emptySlot) {
                    // Each branch remembers a fallback that depends on no input, so it is created
                    // once per call site. The loader task is rebuilt when the icon, density or
                    // context changes.
                    fallback = new ImageFallback(29);
                    composerImpl.updateRememberedValue(fallback);
                }
                ActionCallback fallbackAction = (ActionCallback) fallback;
                boolean loaderChanged = composerImpl.changed(appIcon) | composerImpl.changedInstance(density) | composerImpl.changed(context);
                Object loader = composerImpl.rememberedValue();
                if (loaderChanged || loader == emptySlot) {
                    ImageLoadTask task = new ImageLoadTask(appIcon, density, context, null, 1);
                    composerImpl.updateRememberedValue(task);
                    loader = task;
                }
                painter = UiBuilders.rememberPainter((hw5) States.produceState(appIcon, density, context, fallbackAction, (PairCallback) loader, composerImpl).getValue(), composerImpl);
                // The two end(false) calls close this branch's replace group and the group opened
                // before the resolver lookup. Every branch ends both, so the group nesting is the
                // same whichever path runs.
                composerImpl.end(false);
                composerImpl.end(false);
            } else if (!StringOps.endsWith(iconPath, ".svg", true)) {
                composerImpl.startReplaceGroup(-1267441060);
                LocalKey densityKey = ResourceLocals.LOCAL_DENSITY;
                densityKey.getClass();
                Previews.check(0, composerImpl);
                ScreenDensity density = (ScreenDensity) composerImpl.consume(densityKey);
                ((ResourceResolver) composerImpl.consume(resolverKey)).getClass();
                ResourceEnvironment bitmapEnvironment = ResourceResolver.current(composerImpl);
                Object fallback = composerImpl.rememberedValue();
                if (fallback == emptySlot) {
                    fallback = new ImageFallback(24);
                    composerImpl.updateRememberedValue(fallback);
                }
                ActionCallback fallbackAction = (ActionCallback) fallback;
                boolean loaderChanged = composerImpl.changed(appIcon) | composerImpl.changed(bitmapEnvironment) | composerImpl.changedInstance(density);
                Object loader = composerImpl.rememberedValue();
                if (loaderChanged || loader == emptySlot) {
                    BitmapLoadTask task = new BitmapLoadTask(appIcon, bitmapEnvironment, density, null, 8);
                    composerImpl.updateRememberedValue(task);
                    loader = task;
                }
                // The raster path keys its loader on the environment instead of the context and
                // wraps the produced bitmap in a new RasterPainter on each run of this body.
                RasterImage bitmap = (RasterImage) States.produceState(appIcon, density, bitmapEnvironment, fallbackAction, (PairCallback) loader, composerImpl).getValue();
                RasterPainter rasterPainter = new RasterPainter(bitmap);
                composerImpl.end(false);
                composerImpl.end(false);
                painter = rasterPainter;
            } else {
                composerImpl.startReplaceGroup(-1267490226);
                LocalKey densityKey = ResourceLocals.LOCAL_DENSITY;
                densityKey.getClass();
                Previews.check(0, composerImpl);
                ScreenDensity density = (ScreenDensity) composerImpl.consume(densityKey);
                PlatformContext context = (PlatformContext) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT);
                Object fallback = composerImpl.rememberedValue();
                if (fallback == emptySlot) {
                    fallback = new ImageFallback(28);
                    composerImpl.updateRememberedValue(fallback);
                }
                ActionCallback fallbackAction = (ActionCallback) fallback;
                boolean loaderChanged = composerImpl.changed(appIcon) | composerImpl.changedInstance(density) | composerImpl.changed(context);
                Object loader = composerImpl.rememberedValue();
                if (loaderChanged || loader == emptySlot) {
                    ImageLoadTask task = new ImageLoadTask(appIcon, density, context, null, 0);
                    composerImpl.updateRememberedValue(task);
                    loader = task;
                }
                painter = (ImagePainter) States.produceState(appIcon, density, context, fallbackAction, (PairCallback) loader, composerImpl).getValue();
                composerImpl.end(false);
                composerImpl.end(false);
            }
            ImageViews.image(painter, null, ModifierOps.clip(Sizing.size(emptyModifier, 72.0F), Theme.shapes(composerImpl).mediumShape), null, null, 0.0F, composerImpl, 56, 120);
            // end(true) closes the icon box node; the outer column stays open for the three texts
            // and is closed at the end of the body.
            composerImpl.end(true);
            Strings defaultStrings = Localization.DEFAULT;
            Localization.appName();
            TextStyleSpec headlineStyle = Theme.typography(composerImpl).headlineStyle;
            long primaryColor = Theme.colors(composerImpl).primaryColor;
            Object nameSemantics = composerImpl.rememberedValue();
            if (nameSemantics == emptySlot) {
                nameSemantics = new SemanticsBlock(0);
                composerImpl.updateRememberedValue(nameSemantics);
            }
            // The name is a fixed literal drawn in headline style and primary colour, with a
            // semantics block created once and reused.
            Texts.text("SampleApp", Semantics.semantics(emptyModifier, false, (Transformer) nameSemantics), primaryColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, headlineStyle, composerImpl,
                    0, 0, 130040);
            Strings strings = (Strings) Localization.BY_LANGUAGE.get(AboutSingletons.currentLanguage());
            String versionLabel = "Version";
            if (strings != null) {
                // languageIndex 0 keeps the English label, any other index switches to the escaped
                // text, and a missing entry keeps English.
                switch (strings.languageIndex) {
                    case 0:
                        break;
                    default:
                        versionLabel = "\u7248\u672c";
                        break;
                }
            } else {
                Localization.DEFAULT.getClass();
            }
            TextStyleSpec labelStyle = Theme.typography(composerImpl).labelStyle;
            Texts.text(versionLabel, null, Theme.colors(composerImpl).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
            TextStyleSpec bodyStyle = Theme.typography(composerImpl).bodyLargeStyle;
            long versionColor = Theme.colors(composerImpl).primaryColor;
            // dirty & 0xe | 0x30 forwards version's change slot as the text's first slot and fills
            // its modifier slot, because that modifier is a fixed tagged value.
            Texts.text(version, SharedHelpers.withTestTag(emptyModifier, "about-software-version"), versionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl,
                    dirty & 0xe | 0x30, 0, 131064);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VersionHeaderRestarter(version, modifier, changed, 0);
        }
    }

    public static final void unknownField(int index) {
        // Always throws; the message ends with the index that matched no field.
        throw new SerializationFailure(StringConcat.withInt(index, "An unknown field for index "));
    }

    public static final void AboutLinks(Transformer onOpenUrl, boolean autoCapture, Transformer onAutoCaptureChange, Transformer onOpenDocument, UiComposer composer, int changed) {
        onOpenUrl.getClass();
        onAutoCaptureChange.getClass();
        onOpenDocument.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Slots: onOpenUrl uses bits 1-3, autoCapture 4-6, onAutoCaptureChange 7-9 and
        // onOpenDocument 10-12. The skip pattern 1170 is 2 + 16 + 128 + 1024.
        composerImpl.startRestartGroup(-1775616242);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onOpenUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(autoCapture) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onAutoCaptureChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOpenDocument) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Strings defaultStrings = Localization.DEFAULT;
            String agreementTitle = Localization.userAgreementTitle();
            Map byLanguage = Localization.BY_LANGUAGE;
            Strings agreementStrings = (Strings) byLanguage.get(AboutSingletons.currentLanguage());
            String agreementSubtitle = "Review usage rules, user responsibilities, and service boundaries";
            if (agreementStrings != null) {
                switch (agreementStrings.languageIndex) {
                    case 0:
                        break;
                    default:
                        agreementSubtitle = "\u67e5\u770b\u4f7f\u7528\u89c4\u5219\u3001\u7528\u6237\u8d23\u4efb\u4e0e\u670d\u52a1\u8fb9\u754c";
                        break;
                }
            } else {
                Localization.DEFAULT.getClass();
            }
            int documentBits = dirty & 0x1c00;
            // Both document actions are rebuilt only when onOpenDocument's slot reads 2048,
            // meaning changed. They differ only in the first OpenDocumentAction argument: 0 for
            // the agreement row and 1 for the privacy row.
            int agreementInvalid = documentBits == 2048 ? 1 : 0;
            Object agreementAction = composerImpl.rememberedValue();
            EmptySlot emptySlot = ComposeSlots.EMPTY;
            if (agreementInvalid != 0 || agreementAction == emptySlot) {
                agreementAction = new OpenDocumentAction(0, onOpenDocument);
                composerImpl.updateRememberedValue(agreementAction);
            }
            ActionCallback onAgreement = (ActionCallback) agreementAction;
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            // 24960 is 0x6180, which fills the testTag and modifier slots so DocumentItem skips
            // those checks and compares only title, subtitle and onClick. defaults 0 keeps the
            // passed modifier.
            DocumentItem(24960, 0, composerImpl, onAgreement, fillWidth, agreementTitle, agreementSubtitle, "about-software-user-agreement");
            String privacyTitle = Localization.privacyPolicyTitle();
            Strings privacyStrings = (Strings) byLanguage.get(AboutSingletons.currentLanguage());
            String privacySubtitle = "Review local data, network transfers, and permissions";
            if (privacyStrings != null) {
                switch (privacyStrings.languageIndex) {
                    case 0:
                        break;
                    default:
                        privacySubtitle = "\u67e5\u770b\u672c\u5730\u6570\u636e\u3001\u7f51\u7edc\u4f20\u8f93\u4e0e\u6743\u9650\u8bf4\u660e";
                        break;
                }
            } else {
                Localization.DEFAULT.getClass();
            }
            int privacyInvalid = documentBits == 2048 ? 1 : 0;
            Object privacyAction = composerImpl.rememberedValue();
            if (privacyInvalid != 0 || privacyAction == emptySlot) {
                privacyAction = new OpenDocumentAction(1, onOpenDocument);
                composerImpl.updateRememberedValue(privacyAction);
            }
            DocumentItem(24960, 0, composerImpl, (ActionCallback) privacyAction, fillWidth, privacyTitle, privacySubtitle, "about-software-privacy-policy");
            Strings websiteStrings = (Strings) byLanguage.get(AboutSingletons.currentLanguage());
            String websiteTitle = "Official website";
            if (websiteStrings != null) {
                switch (websiteStrings.languageIndex) {
                    case 0:
                        break;
                    default:
                        websiteTitle = "\u5b98\u7f51";
                        break;
                }
            } else {
                Localization.DEFAULT.getClass();
            }
            // dirty << 9 & 0x1c00 moves onOpenUrl's slot from bits 1-3 to bits 10-12, which is
            // LinkItem's onOpenUrl slot. 0x61b0 fills the url, testTag and modifier slots, leaving
            // only the title to be compared. The same mask serves all three link rows.
            int linkChanged = dirty << 9 & 0x1c00 | 0x61b0;
            LinkItem(websiteTitle, "https://www.sampleapp.example", "about-software-website", onOpenUrl, fillWidth, composerImpl, linkChanged);
            if ((Strings) byLanguage.get(AboutSingletons.currentLanguage()) == null) {
                Localization.DEFAULT.getClass();
            }
            LinkItem("GitHub", "https://github.com/sample-user/SampleApp", "about-software-github", onOpenUrl, fillWidth, composerImpl, linkChanged);
            Strings downloadStrings = (Strings) byLanguage.get(AboutSingletons.currentLanguage());
            String downloadTitle = "Download for other platforms";
            if (downloadStrings != null) {
                switch (downloadStrings.languageIndex) {
                    case 0:
                        break;
                    default:
                        downloadTitle = "\u4e0b\u8f7d\u5176\u4ed6\u5e73\u53f0";
                        break;
                }
            } else {
                Localization.DEFAULT.getClass();
            }
            LinkItem(downloadTitle, "https://www.sampleapp.example/download", "about-software-download-other-platforms", onOpenUrl, fillWidth, composerImpl, linkChanged);
            Dividers.divider(null, composerImpl, 0);
            // dirty >> 3 moves autoCapture from bits 4-6 to 1-3 and onAutoCaptureChange from bits
            // 7-9 to 4-6, which are AutoCaptureItem's enabled and onToggle slots; 0x180 fills its
            // modifier slot. Example: autoCapture marked changed (32) arrives as 4.
            int shifted = dirty >> 3;
            AutoCaptureItem(autoCapture, onAutoCaptureChange, fillWidth, composerImpl, shifted & 0x70 | (shifted & 0xe | 0x180));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AboutLinksRestarter(onOpenUrl, autoCapture, onAutoCaptureChange, onOpenDocument, changed, 0);
        }
    }

    public static final void DocumentItem(int changed, int defaults, UiComposer composer, ActionCallback onClick, UiModifier modifier, String title, String subtitle, String testTag) {
        title.getClass();
        subtitle.getClass();
        onClick.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1450789795);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(testTag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means the caller left modifier at its default. Its slot is then
        // filled with 0x6000 so it is never compared, and inside the body EmptyUiModifier replaces
        // it.
        int modifierDefault = defaults & 0x10;
        UiModifier rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                rowModifier = EmptyUiModifier.INSTANCE;
            }
            ItemStyle style = defaultTextStyle(composerImpl);
            UiModifier clickModifier = SharedHelpers.withTestTag(Clickables.clickable(Sizing.heightIn(rowModifier, 48.0F, 0.0F, 2), false, null, null, onClick, 15), testTag);
            // The semantics block depends on no input, so it is created on first composition and
            // reused afterwards.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == ComposeSlots.EMPTY) {
                semanticsBlock = new SemanticsBlock(1);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            UiModifier semanticModifier = Semantics.semantics(clickModifier, false, (Transformer) semanticsBlock);
            ListItems.listItem(Lambdas.composableLambda(1110048959, new TextContent(title, 0), composerImpl), semanticModifier, null,
                    Lambdas.composableLambda(433997532, new TextContent(subtitle, 1), composerImpl), null,
                    AboutSingletons.documentTrailingIcon, style, composerImpl, 199686, 404);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter receives the modifier in use plus the original changed and defaults,
            // so a restart repeats the same default handling.
            scope.updateBlock = new DocumentRowRestarter(title, subtitle, testTag, onClick, rowModifier, changed, defaults);
        }
    }

    public static void writeBytes(ByteSink sink, byte[] bytes) {
        // Writes the whole array from offset 0 in a single sink call.
        int length = bytes.length;
        sink.getClass();
        bytes.getClass();
        sink.write(bytes, 0, length);
    }

    public static final void SectionList(List items, ActionCallback onAction, Transformer onItem, UiComposer composer, int changed) {
        items.getClass();
        onAction.getClass();
        onItem.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1825702047);
        // Only items and onAction are compared here; onItem's slot bits come from changed as
        // passed. Because 146 includes 128, the body always runs when bit 0x80 is not set in
        // changed.
        int dirty = (composerImpl.changed(items) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list draws nothing. The restart group is closed at once with restarter
            // variant 0, and the method returns before the second endRestartGroup below.
            if (items.isEmpty()) {
                RestartScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ListSectionLambda(items, onAction, onItem, changed, 0);
                    return;
                }
                return;
            }
            Strings strings = (Strings) Localization.BY_LANGUAGE.get(AboutSingletons.currentLanguage());
            String sectionTitle;
            // languageIndex 0 gives the English title and other indexes the _ZH title. A null
            // title or a missing entry falls back to English.
            if (strings != null) {
                switch (strings.languageIndex) {
                    case 0:
                        sectionTitle = Strings.SECTION_TITLE_EN;
                        break;
                    default:
                        sectionTitle = Strings.SECTION_TITLE_ZH;
                        break;
                }
                if (sectionTitle == null) {
                    Localization.DEFAULT.getClass();
                    sectionTitle = Strings.SECTION_TITLE_EN;
                }
            } else {
                Localization.DEFAULT.getClass();
                sectionTitle = Strings.SECTION_TITLE_EN;
            }
            // The section gets the title, an action slot built from onAction and a body that
            // renders items with onItem; 3456 is passed as its changed mask.
            Sections.section(sectionTitle, Lambdas.composableLambda(278762649, new ActionContent(onAction, 6, (byte) 0), composerImpl), Lambdas.composableLambda(-1531140936, new ListSectionLambda(items, onAction, onItem), composerImpl), composerImpl, 3456);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListSectionLambda(items, onAction, onItem, changed, 2);
        }
    }

    public static final void DetailsScreen(UiModifier modifier, DetailsState state, ActionCallback onDismiss, ActionCallback onPrimary, Transformer onItemSelected, Transformer onItemToggled, ActionCallback onSecondary, ActionCallback onShown, ActionCallback onMessageShown, ActionCallback onTertiary, Transformer onValueChanged,
            Transformer onOptionChanged, ActionCallback onRefresh, ActionCallback onClose, UiComposer composer, int changed) {
        state.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1702062050);
        // modifier's slot is forced to 6, so it is never compared. For state, bit 0x40 in changed
        // makes the check use changedInstance instead of changed.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPrimary) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onItemSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onItemToggled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSecondary) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onShown) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onMessageShown) ? 67108864 : 33554432;
        }
        // The first mask holds ten slots, so onValueChanged, onOptionChanged, onRefresh and
        // onClose are always compared and packed into a second mask with the same 2/4 encoding.
        // The body runs when either mask differs from its all-unchanged pattern.
        int dirtyFirst = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changedInstance(onTertiary) ? 536870912 : 268435456) : dirty;
        int dirtySecond = (composerImpl.changedInstance(onValueChanged) ? 4 : 2) | (composerImpl.changedInstance(onOptionChanged) ? 32 : 16) | (composerImpl.changedInstance(onRefresh) ? 256 : 128) | (!composerImpl.changedInstance(onClose) ? 1024 : 2048);
        UiModifier usedModifier;
        if (composerImpl.shouldExecute(dirtyFirst & 1, (dirtyFirst & 0x12492493) != 306783378 || (dirtySecond & 0x493) != 1170)) {
            Object remembered = composerImpl.rememberedValue();
            EmptySlot emptySlot = ComposeSlots.EMPTY;
            // On first composition the slot is empty and rememberSnackbarState supplies the state;
            // later runs cast the remembered value.
            SnackbarState snackbarState = (SnackbarState) (remembered == emptySlot ? SharedUtils.rememberSnackbarState(composerImpl) : remembered);
            // The error message takes priority. Only when it yields null is the info message
            // tried, then the hint, each with its own level, or Info when the message is absent.
            SnackbarMessage message = Feedback.snackbarMessage(state.errorMessage, MessageLevel.Error, null, false);
            if (message == null) {
                Message infoMessage = state.infoMessage;
                String infoText = infoMessage != null ? infoMessage.text : null;
                MessageLevel infoLevel = MessageLevel.Info;
                message = Feedback.snackbarMessage(infoText, infoMessage != null ? infoMessage.level : infoLevel, null, false);
                if (message == null) {
                    Message hintMessage = state.hintMessage;
                    message = Feedback.snackbarMessage(hintMessage != null ? hintMessage.text : null, hintMessage != null ? hintMessage.level : infoLevel, null, false);
                }
            }
            Feedback.showSnackbar(snackbarState, message, composerImpl, 6);
            Boolean visible = state.visible;
            // The effect is rebuilt when state changed, when onShown's slot (bits 22-24) reads
            // changed or when onMessageShown's slot (bits 25-27) does. It is launched with
            // state.visible as its key.
            int effectInvalid = ((dirtyFirst & 0x70) != 32 && ((dirtyFirst & 0x40) == 0 || !composerImpl.changedInstance(state)) ? 0 : 1)
                    | ((dirtyFirst & 0x1c00000) == 8388608 ? 1 : 0) | ((dirtyFirst & 0xe000000) == 67108864 ? 1 : 0);
            Object effect = composerImpl.rememberedValue();
            SnackbarState hostState;
            if (effectInvalid == 0 && effect != emptySlot) {
                hostState = snackbarState;
            } else {
                DetailsEffect detailsEffect = new DetailsEffect(state, hostState = snackbarState, onShown, onMessageShown, null, 5);
                composerImpl.updateRememberedValue(detailsEffect);
                effect = detailsEffect;
            }
            SharedHelpers.launchedEffect(composerImpl, (PairCallback) effect, visible);
            FillModifier fillSize = Sizing.FILL_SIZE;
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            UiModifier boxModifier = ModifierOps.materializeModifier(composerImpl, fillSize);
            LayoutNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.update(composerImpl, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.update(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.syncKeyHash(composerImpl);
            NodeUpdater.update(composerImpl, NodeSetters.SET_MODIFIER, boxModifier);
            Strings defaultStrings = Localization.DEFAULT;
            Strings strings = (Strings) Localization.BY_LANGUAGE.get(AboutSingletons.currentLanguage());
            String sheetTitle;
            // A missing language entry, or a null detailsTitle(), both fall back to the English
            // title.
            if (strings == null || (sheetTitle = strings.detailsTitle()) == null) {
                Localization.DEFAULT.getClass();
                sheetTitle = Strings.DETAILS_TITLE_EN;
            }
            // dirtyFirst << 3 & 0x1c00 moves onDismiss from bits 7-9 to 10-12, and dirtySecond <<
            // 3 & 0xe000 moves onClose from bits 10-12 to 13-15, their slots in the sheet call.
            // The content lambda captures state and every remaining callback.
            Sheets.sheet(fillSize, sheetTitle, true, onDismiss, onClose, Lambdas.composableLambda(89068900, new DetailsSheetContent(state, onPrimary, onOptionChanged, onItemSelected, onItemToggled, onSecondary, onTertiary, onValueChanged, onRefresh), composerImpl), composerImpl,
                    dirtyFirst << 3 & 0x1c00 | 0x30186 | 0xe000 & dirtySecond << 3, 0);
            BiasAlign bottomCenter = Alignments.BOTTOM_CENTER;
            BoxScopes boxScope = BoxScopes.INSTANCE;
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            // The snackbar host is the box's last child and is aligned to its bottom centre, so it
            // is drawn over the sheet.
            Feedback.snackbarHost(hostState, boxScope.align(emptyModifier, bottomCenter), composerImpl, 6, 0);
            composerImpl.end(true);
            // The restarter receives EmptyUiModifier after a run and the caller's modifier after a
            // skip.
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailsSheetRestarter(usedModifier, state, onDismiss, onPrimary, onItemSelected, onItemToggled, onSecondary, onShown, onMessageShown, onTertiary, onValueChanged, onOptionChanged, onRefresh, onClose, changed);
        }
    }

    public static final void FileSummaryRow(FileSummary summary, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1010298450);
        // 0x30 fills modifier's slot, so only summary is compared.
        int dirty = changed | (composerImpl.changed(summary) ? 4 : 2) | 0x30;
        UiModifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(4.0F, true, new LayoutHelper(10)), Alignments.START, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            UiModifier columnModifier = ModifierOps.materializeModifier(composerImpl, emptyModifier);
            LayoutNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.update(composerImpl, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.update(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.syncKeyHash(composerImpl);
            NodeUpdater.update(composerImpl, NodeSetters.SET_MODIFIER, columnModifier);
            String name = summary.name;
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            Texts.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeKey)).typography.bodyMediumStyle, composerImpl, 0, 0, 131070);
            Long size = summary.size;
            String sizeText;
            // A null size shows the localized unknown-size text, falling back to English as
            // elsewhere; otherwise Feedback.formatSize formats the value.
            if (size != null) {
                sizeText = Feedback.formatSize(size);
            } else {
                Strings strings = (Strings) Localization.BY_LANGUAGE.get(AboutSingletons.currentLanguage());
                if (strings != null) {
                    switch (strings.languageIndex) {
                        case 0:
                            sizeText = Strings.UNKNOWN_SIZE_EN;
                            break;
                        default:
                            sizeText = Strings.UNKNOWN_SIZE_ZH;
                            break;
                    }
                    if (sizeText == null) {
                        Localization.DEFAULT.getClass();
                        sizeText = Strings.UNKNOWN_SIZE_EN;
                    }
                } else {
                    Localization.DEFAULT.getClass();
                    sizeText = Strings.UNKNOWN_SIZE_EN;
                }
            }
            TextStyleSpec captionStyle = ((AppTheme) composerImpl.consume(themeKey)).typography.bodySmallStyle;
            Texts.text(sizeText, null, ((AppTheme) composerImpl.consume(themeKey)).colors.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter uses variant 15 and gets the modifier chosen above.
            scope.updateBlock = new SummaryRestarter(summary, usedModifier, changed, 15);
        }
    }

    public static final void TaskSummary(TaskStatus status, UiModifier modifier, UiComposer composer, int changed) {
        status.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1693673959);
        // 0x30 fills modifier's slot; only status is compared, by instance.
        int dirty = (composerImpl.changedInstance(status) ? 4 : 2) | changed | 0x30;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(12.0F, true, new LayoutHelper(10)), Alignments.START, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            UiModifier columnModifier = ModifierOps.materializeModifier(composerImpl, fillWidth);
            LayoutNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.update(composerImpl, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.update(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.syncKeyHash(composerImpl);
            NodeUpdater.update(composerImpl, NodeSetters.SET_MODIFIER, columnModifier);
            // dirty & 0xe | 8 forwards status's slot and sets bit 8. Bit 8 makes TaskStatusHeader
            // use changedInstance whenever that slot arrives as zero.
            TaskStatusHeader(status, null, composerImpl, dirty & 0xe | 8);
            UiBuilders.surface(null, Lambdas.composableLambda(-107638034, new SummaryContent(2, status), composerImpl), composerImpl, 48, 1);
            composerImpl.end(true);
            // After a run the restarter gets EmptyUiModifier; after a skip it gets the caller's
            // modifier.
            modifier = EmptyUiModifier.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SummaryRestarter(status, modifier, changed, 14);
        }
    }

    public static final void TaskStatusHeader(TaskStatus status, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1125791265);
        // Bit 8 of changed selects changedInstance over changed for status; 0x30 fills modifier's
        // slot.
        int dirty = ((changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composerImpl.changed(status) : composerImpl.changedInstance(status)) ? 4 : 2) : changed) | 0x30;
        UiModifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(12.0F, true, new LayoutHelper(10)), Alignments.START, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            UiModifier columnModifier = ModifierOps.materializeModifier(composerImpl, emptyModifier);
            LayoutNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.update(composerImpl, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.update(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.syncKeyHash(composerImpl);
            NodeUpdater.update(composerImpl, NodeSetters.SET_MODIFIER, columnModifier);
            boolean completed = status.completed;
            List items = status.items;
            String title;
            Map byLanguage;
            // The heading uses the completed or the pending title, with the usual language
            // fallback to English. byLanguage is kept for the two optional lines below.
            if (completed) {
                byLanguage = Localization.BY_LANGUAGE;
                Strings strings = (Strings) byLanguage.get(AboutSingletons.currentLanguage());
                if (strings != null) {
                    switch (strings.languageIndex) {
                        case 0:
                            title = Strings.COMPLETED_TITLE_EN;
                            break;
                        default:
                            title = Strings.COMPLETED_TITLE_ZH;
                            break;
                    }
                    if (title == null) {
                        Localization.DEFAULT.getClass();
                        title = Strings.COMPLETED_TITLE_EN;
                    }
                } else {
                    Localization.DEFAULT.getClass();
                    title = Strings.COMPLETED_TITLE_EN;
                }
            } else {
                byLanguage = Localization.BY_LANGUAGE;
                Strings strings = (Strings) byLanguage.get(AboutSingletons.currentLanguage());
                if (strings != null) {
                    switch (strings.languageIndex) {
                        case 0:
                            title = Strings.PENDING_TITLE_EN;
                            break;
                        default:
                            title = Strings.PENDING_TITLE_ZH;
                            break;
                    }
                    if (title == null) {
                        Localization.DEFAULT.getClass();
                        title = Strings.PENDING_TITLE_EN;
                    }
                } else {
                    Localization.DEFAULT.getClass();
                    title = Strings.PENDING_TITLE_EN;
                }
            }
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            TextStyleSpec titleStyle = ((AppTheme) composerImpl.consume(themeKey)).typography.titleSmallStyle;
            Object headingSemantics = composerImpl.rememberedValue();
            if (headingSemantics == ComposeSlots.EMPTY) {
                headingSemantics = new HeadingSemantics(24);
                composerImpl.updateRememberedValue(headingSemantics);
            }
            Texts.text(title, Semantics.semantics(emptyModifier, false, (Transformer) headingSemantics), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131068);
            // The count line appears only when the item list is non-empty. startAndLookup opens a
            // replace group with its key and returns the current strings. The empty case opens and
            // closes a group with another key, so both paths leave matching group structure.
            // Example: three items format the template with the single argument "3".
            if (!items.isEmpty()) {
                Strings strings = (Strings) LocaleGroups.startAndLookup(composerImpl, 1381885503, byLanguage);
                Template countTemplate;
                if (strings != null) {
                    switch (strings.languageIndex) {
                        case 0:
                            countTemplate = Strings.ITEM_COUNT_TEMPLATE_EN;
                            break;
                        default:
                            countTemplate = Strings.ITEM_COUNT_TEMPLATE_ZH;
                            break;
                    }
                    if (countTemplate == null) {
                        Localization.DEFAULT.getClass();
                        countTemplate = Strings.ITEM_COUNT_TEMPLATE_EN;
                    }
                } else {
                    Localization.DEFAULT.getClass();
                    countTemplate = Strings.ITEM_COUNT_TEMPLATE_EN;
                }
                String[] arguments = new String[1];
                String count = arguments[0] = String.valueOf(items.size());
                countTemplate.getClass();
                count.getClass();
                Texts.text(TemplateFormat.format(arguments, countTemplate.pattern), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1381989291);
                composerImpl.end(false);
            }
            // The hint appears only for a completed status and uses the same group pairing, with
            // one key when the hint is shown and another when it is not.
            if (status.completed) {
                Strings strings = (Strings) LocaleGroups.startAndLookup(composerImpl, 1382022430, byLanguage);
                String hint;
                if (strings != null) {
                    switch (strings.languageIndex) {
                        case 0:
                            hint = Strings.COMPLETED_HINT_EN;
                            break;
                        default:
                            hint = Strings.COMPLETED_HINT_ZH;
                            break;
                    }
                    if (hint == null) {
                        Localization.DEFAULT.getClass();
                        hint = Strings.COMPLETED_HINT_EN;
                    }
                } else {
                    Localization.DEFAULT.getClass();
                    hint = Strings.COMPLETED_HINT_EN;
                }
                Texts.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeKey)).typography.bodySmallStyle, composerImpl, 0, 0, 131070);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1382127179);
                composerImpl.end(false);
            }
            // end(true) closes the column node opened above.
            composerImpl.end(true);
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatusRestarter(status, usedModifier, changed, 21);
        }
    }

    public static final void TaskStatusDialog(TaskStatus status, ActionCallback onDismiss, ActionCallback onConfirm, UiModifier modifier, boolean detailed, UiComposer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1229279598);
        // 0xc00 fills modifier's slot; status, onDismiss, onConfirm and detailed are compared.
        int dirty = changed | (composerImpl.changedInstance(status) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changedInstance(onConfirm) ? 256 : 128) | 0xc00 | (composerImpl.changedBoolean(detailed) ? 16384 : 8192);
        UiModifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposableBlock actions = Lambdas.composableLambda(2128463690, new StatusCardActions(onConfirm, onDismiss, 9), composerImpl);
            ComposableBlock title = DialogLambdas.TITLE;
            ComposableBlock content = Lambdas.composableLambda(-652066651, new StatusCardContent(status, detailed, 1), composerImpl);
            usedModifier = EmptyUiModifier.INSTANCE;
            // dirty >> 3 & 0xe moves onDismiss's slot from bits 4-6 to bits 1-3, the dialog's
            // first slot, which holds onDismiss. The title is the shared DialogLambdas.TITLE
            // block.
            Dialogs.dialog(onDismiss, actions, usedModifier, null, null, title, content, null, 0L, 0L, 0L, 0L, null, composerImpl, dirty >> 3 & 0xe | 0x1b01b0, 16280);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatusCardRestarter(status, onDismiss, onConfirm, usedModifier, detailed, changed);
        }
    }

    public static final ItemStyle defaultTextStyle(UiComposer composer) {
        int defaultFlags = ComposeLambda4Defaults.defaultFlags;
        // Returns list-item colours with Colors.CLEAR as the first colour and 0L for the other
        // four; 510 is passed as the defaults mask.
        return ComposeLambda4Defaults.colors(Colors.CLEAR, 0L, 0L, 0L, 0L, composer, 510);
    }

    public static final void addPageActions(AccessibilityInfo info, SemanticsNodeInfo node) {
        SemanticsConfig config = node.config;
        SemanticsProperties properties = config.properties;
        SemanticsKey roleKey = SemanticsProps.ROLE;
        Object roleValue = config.properties.get(roleKey);
        Object missing = null;
        Role role = (Role) (roleValue == null ? null : roleValue);
        // Page actions are added only for an enabled node whose role is absent or has a value
        // other than 8. Each of the four directions is added only when its semantics action
        // exists, using the framework accessibility id and the action's label.
        if (SemanticsChecks.isEnabled(node) && (role == null || role.value != 8)) {
            Object pageUpValue = properties.get(SemanticsActions.PAGE_UP);
            ActionEntry pageUp = (ActionEntry) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                info.addAction(new PageAction(android.R.id.accessibilityActionPageUp, pageUp.label));
            }
            Object pageDownValue = properties.get(SemanticsActions.PAGE_DOWN);
            ActionEntry pageDown = (ActionEntry) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                info.addAction(new PageAction(android.R.id.accessibilityActionPageDown, pageDown.label));
            }
            Object pageLeftValue = properties.get(SemanticsActions.PAGE_LEFT);
            ActionEntry pageLeft = (ActionEntry) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                info.addAction(new PageAction(android.R.id.accessibilityActionPageLeft, pageLeft.label));
            }
            Object pageRightValue = properties.get(SemanticsActions.PAGE_RIGHT);
            ActionEntry pageRight = (ActionEntry) (pageRightValue != null ? pageRightValue : missing);
            if (pageRight != null) {
                info.addAction(new PageAction(android.R.id.accessibilityActionPageRight, pageRight.label));
            }
        }
    }

    /** Adds a suppressed exception directly on newer runtimes, otherwise through reflection. */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            target.getClass();
            suppressed.getClass();
            // A throwable is never added to itself; Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException. When JavaVersion.MAJOR is null or at
            // least 19, the method is called directly. Below 19 it goes through the reflective
            // Method, and nothing is added when that Method is null.
            if (target != suppressed) {
                Integer majorVersion = JavaVersion.MAJOR;
                if ((majorVersion != null && majorVersion.intValue() < 19 ? 0 : 1) != 0) {
                    target.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressedMethod = ReflectiveMethods.ADD_SUPPRESSED;
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(target, suppressed);
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown here, reflection exceptions included, is rethrown as is through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static void writeChars(ByteSink sink, CharSequence text) {
        // Writes the whole sequence, passing its length and the fixed value 8 to
        // TextWriters.writeText.
        TextWriters.writeText(sink, text, text.length(), 8);
    }

    /** Collects the nodes below a group, descending into groups that are not nodes. */
    public static final void collectNodes(GroupTable table, ArrayList list, int group) {
        // A node group is added and its subtree is not entered. The table stores five ints per
        // group, and index 3 of each record is the group's size in groups, itself included.
        // Children start at group + 1, and each step skips the child's whole subtree. Example:
        // group 0 of size 4 whose child 1 has size 2 visits 1, then 3, and stops at 4.
        boolean isNode = table.isNode(group);
        int[] groups = table.groups;
        if (isNode) {
            list.add(table.node(group));
            return;
        }
        int end = groups[group * 5 + 3] + group;
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectNodes(table, list, child);
        }
    }

    public static final UiModifier interactiveModifier(UiModifier modifier, ActionCallback onClick, ActionCallback onLongClick, boolean longClickOnly) {
        modifier.getClass();
        onClick.getClass();
        UiModifier empty = EmptyUiModifier.INSTANCE;
        // Without onLongClick, both the pointer handler and the semantics stay empty and a plain
        // clickable with mask 255 is used. With it, a long-click pointer handler is added and the
        // clickable uses mask 239. With longClickOnly, the clickable's long-click slot gets a
        // NoOpAction and the long-click action is exposed through semantics instead.
        UiModifier pointerModifier = onLongClick == null ? empty : Gestures.pointerHandler(empty, onLongClick, new LongClickHandler(onLongClick, 0));
        UiModifier clickModifier = onLongClick == null ? Clickables.clickableWith(empty, null, onClick, 255) : Clickables.clickableWith(empty, longClickOnly ? new NoOpAction(22) : onLongClick, onClick, 239);
        UiModifier semanticModifier = longClickOnly && onLongClick != null ? Semantics.semantics(empty, false, new LongClickSemantics(onLongClick, 2)) : empty;
        // The chain order is the caller's modifier, then the pointer handler, then semantics, then
        // the clickable.
        return modifier.then(pointerModifier).then(semanticModifier).then(clickModifier);
    }

    /** Builds a flow that emits whenever one of the named tables (views expanded) changes. */
    public static final InvalidationFlow createInvalidationFlow(Database database, boolean inTransaction, String[] tableNames, Callback block) {
        ChangeTracker tracker = database.invalidationTracker();
        // The names are copied before the lookup, so the loop reads its own array.
        String[] names = Arrays.copyOf(tableNames, tableNames.length);
        ChangeTrackerCore core = tracker.core;
        core.getClass();
        NameSet resolved = new NameSet();
        int index = 0;
        for (String name : names) {
            LinkedHashMap viewTables = core.viewTables;
            // Views are looked up by lower-cased name with Locale.ROOT. A view expands to the
            // tables listed in core.viewTables, and any other name is kept as given.
            String key = name.toLowerCase(Locale.ROOT);
            key.getClass();
            Set set = (Set) viewTables.get(key);
            if (set != null) {
                resolved.addAll((Collection) set);
            } else {
                resolved.add(name);
            }
        }
        // Each resolved name is mapped to its table id through the same lower-cased lookup, so
        // tableIds[i] belongs to resolvedNames[i].
        String[] resolvedNames = (String[]) SetBuilders.build(resolved).toArray(new String[0]);
        int length = resolvedNames.length;
        int[] tableIds = new int[length];
        Pair namesAndIds;
        while (true) {
            if (index >= length) {
                namesAndIds = new Pair(resolvedNames, tableIds);
                break;
            }
            String name = resolvedNames[index];
            LinkedHashMap idLookup = core.tableIds;
            String key = name.toLowerCase(Locale.ROOT);
            key.getClass();
            Integer tableId = (Integer) idLookup.get(key);
            // An unknown table name is passed to LayoutHelper.fail with a message naming it.
            if (tableId == null) {
                LayoutHelper.fail("There is no table with name ".concat(name));
                namesAndIds = null;
                break;
            }
            tableIds[index] = tableId;
            index++;
        }
        String[] observedNames = (String[]) namesAndIds.getFirst();
        int[] observedIds = (int[]) namesAndIds.getSecond();
        observedNames.getClass();
        observedIds.getClass();
        TableObserverTask task = new TableObserverTask(core, observedIds, observedNames, null, 17);
        // The observer task feeds a callback flow buffered with -1 as its capacity argument.
        // InvalidationFlow wraps that flow with the database, the transaction flag and block.
        ChangeFlow flow = CommonOps.buffer(new CallbackFlow(5, task), -1);
        return new InvalidationFlow(flow, database, inTransaction, block);
    }

    public static final String currentVersionName() {
        Object result;
        // A failure is stored as a FailedResult and turned into an empty string. A successful read
        // is returned as is, which may be null when versionName is.
        try {
            result = AppInfo.INSTANCE.current().packageInfo.versionName;
        } catch (Throwable e) {
            result = new FailedResult(e);
        }
        return (String) (result instanceof FailedResult ? "" : result);
    }

}
