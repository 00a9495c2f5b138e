/*
 * Draws one card for a CacheEntry and returns pnc.a. The card is a clickable box around a padded
 * column. The column holds a header row, led by a selection control when loading is set or a
 * type-colored icon otherwise, then the title, source icon, path and indicator. Below come an
 * action row when loading is false, a progress block for LOADING or PAUSE status, a badge for a
 * positive badgeCount, and a result line for SUCCESS with outputs. Each q65 field is paired with
 * item in a callback with its own kind number. Every layout node repeats one setup sequence, and
 * each e0 group needs a matching r call.
 */
package unnamed;

import java.util.Map;

public final class DownloadItemCard implements v65
{
    public final CacheEntry item;
    public final boolean selected;
    public final int badgeCount;
    public final boolean loading;
    /**
     * Only read inside the progress block, in the counter text.
     */
    public final int totalCount;
    public final int currentIndex;
    /**
     * Fraction drawn by the progress bar and printed as the percent text; it is also the only key
     * for rebuilding the ProgressValue.
     */
    public final float progress;
    /**
     * Consulted only when status is SUCCESS and loading is false; it then adds the retry button to
     * the action row.
     */
    public final boolean showRetry;
    /**
     * Default text color: the percent text always uses it, and the progress bar and result line
     * use it only when selected.
     */
    public final long textColor;
    /**
     * Used for the path, the counter and all three detail lines.
     */
    public final long labelColor;
    /**
     * Serves both as the whole-card click (ItemCallback kind 1) and, in the loading header, as the
     * selection callback (ItemCheckedChange 10).
     */
    public final q65 thumbnailContent;
    public final q65 downloadingContent;
    public final q65 unfinishedContent;
    public final q65 retryContent;
    public final q65 statusContent;
    
    /**
     * Parameters come in a different order from the fields, thumbnailContent first and totalCount
     * last, so callers must follow this signature rather than the field order.
     */
    public DownloadItemCard(final q65 thumbnailContent, final CacheEntry item, final boolean loading, final int badgeCount, final boolean selected, final long textColor, final long labelColor, final q65 downloadingContent, final q65 unfinishedContent, final boolean showRetry, final q65 retryContent, final q65 statusContent, final float progress, final int currentIndex, final int totalCount) {
        this.thumbnailContent = thumbnailContent;
        this.item = item;
        this.loading = loading;
        this.badgeCount = badgeCount;
        this.selected = selected;
        this.textColor = textColor;
        this.labelColor = labelColor;
        this.downloadingContent = downloadingContent;
        this.unfinishedContent = unfinishedContent;
        this.showRetry = showRetry;
        this.retryContent = retryContent;
        this.statusContent = statusContent;
        this.progress = progress;
        this.currentIndex = currentIndex;
        this.totalCount = totalCount;
    }
    
    @Override
    public final Object e(final Object o, final Object o2, final Object o3) {
        final CacheEntry item = this.item;
        final JobId type = item.type;
        final nb1 scope = (nb1)o;
        final dg1 composerArg = (dg1)o2;
        final int intValue = (Integer)o3;
        final bg0 topAlignment = ra9.g2;
        // Throws NullPointerException here if o was null, before any drawing.
        scope.getClass();
        // Only 0x10 in the two bits under mask 0x11 makes shouldUpdate false: o3 = 0x10 gives
        // false, while 0x11, 0x01 or 0 give true. forced is the low bit alone.
        final boolean shouldUpdate = (intValue & 0x11) != 0x10;
        final int forced = intValue & 0x1;
        final l95 composer = (l95)composerArg;
        // Drawing happens only when composer.V returns true for these two values; otherwise the
        // else branch calls composer.Y and nothing is drawn.
        if (composer.V(forced, shouldUpdate)) {
            final q65 thumbnailContent = this.thumbnailContent;
            // The object from composer.Q is replaced by a new ItemCallback and passed to
            // composer.o0 when either check on thumbnailContent or item is true, or when the
            // stored value equals ag1.a; otherwise the earlier object is reused. Every callback
            // below follows the same pattern.
            final boolean thumbnailChanged = composer.g(thumbnailContent) | composer.i(item);
            Object thumbnailClick = composer.Q();
            final Object empty = ag1.a;
            if (thumbnailChanged || thumbnailClick == empty) {
                thumbnailClick = new ItemCallback(thumbnailContent, item, 1);
                composer.o0(thumbnailClick);
            }
            final f65 onCardClick = (f65)thumbnailClick;
            final ki7 base = ki7.a;
            // The box modifier is the only place onCardClick is attached.
            final ni7 cardModifier = wq3.R(base, null, onCardClick, 255);
            final mf7 boxPolicy = fk0.c(ra9.d, false);
            // The hash, locals and modifier are all taken before composer.i0. They are applied
            // after it in the fixed order policy, locals, hash, modifier.
            final int boxHash = Long.hashCode(composer.T);
            final nr8 boxLocals = composer.m();
            final ni7 boxModifier = cm5.y(composer, cardModifier);
            uf1.e.getClass();
            composer.i0();
            final boolean inserting = composer.S;
            final lw5 nodeFactory = yg6.L2;
            // composer.S chooses between composer.l with nodeFactory and composer.r0; every nested
            // node below repeats this choice.
            if (inserting) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            final tf1 setPolicy = ee3.d2;
            js6.H(composer, setPolicy, boxPolicy);
            final tf1 setLocals = ee3.Z;
            js6.H(composer, setLocals, boxLocals);
            final Integer boxHashValue = boxHash;
            final tf1 setHash = ee3.e2;
            js6.H(composer, setHash, boxHashValue);
            // Only the outer box calls js6.E between the hash and modifier setters; the inner
            // nodes use ComposeUtils.applyHash in that place.
            js6.E(composer);
            final ef1 setModifier = ee3.Y;
            js6.H(composer, setModifier, boxModifier);
            final ev4 fullWidth = ina.a;
            // fullWidth is reused for the header row, action row and progress rows, and gets 16.0
            // padding here for the outer column.
            final ni7 paddedModifier = jd8.E(fullWidth, 16.0f);
            final e30 columnArrangement = aea.c;
            final ag0 startAlignment = ra9.j2;
            final mb1 outerColumnPolicy = kb1.a(columnArrangement, startAlignment, composer, 0);
            final int outerColumnHash = Long.hashCode(composer.T);
            final nr8 outerColumnLocals = composer.m();
            final ni7 outerColumnModifier = cm5.y(composer, paddedModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            js6.H(composer, setPolicy, outerColumnPolicy);
            js6.H(composer, setLocals, outerColumnLocals);
            ComposeUtils.applyHash(outerColumnHash, composer, setHash, composer);
            js6.H(composer, setModifier, outerColumnModifier);
            final ra9 rowArrangement = aea.e;
            final bg0 centerAlignment = ra9.h2;
            final oo9 headerRowPolicy = no9.a(rowArrangement, centerAlignment, composer, 54);
            final int headerRowHash = Long.hashCode(composer.T);
            final nr8 headerRowLocals = composer.m();
            final ni7 headerRowModifier = cm5.y(composer, fullWidth);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            js6.H(composer, setPolicy, headerRowPolicy);
            js6.H(composer, setLocals, headerRowLocals);
            ComposeUtils.applyHash(headerRowHash, composer, setHash, composer);
            js6.H(composer, setModifier, headerRowModifier);
            final boolean loading = this.loading;
            final boolean selected2 = this.selected;
            // When loading is set, the header leads with the ez1.a control bound to selected;
            // otherwise it leads with the type icon. Each branch opens one group and closes it
            // with r(false).
            if (loading) {
                composer.e0(-1803462693);
                final boolean checkChanged = composer.g(thumbnailContent) | composer.i(item);
                Object onCheckedChange = composer.Q();
                if (checkChanged || onCheckedChange == empty) {
                    onCheckedChange = new ItemCheckedChange(10, thumbnailContent, item);
                    composer.o0(onCheckedChange);
                }
                // Uses the same jd8.I padding as the icon branch, so both header leads line up
                // with the text column.
                ez1.a(selected2, (q65)onCheckedChange, jd8.I(base, 0.0f, 0.0f, 8.0f, 0.0f, 11), false,
                        nq1.n(gv6.C(composer).d, 0L, gv6.C(composer).c, composer, 58), composer, 384, 40);
                composer.r(false);
            }
            else {
                composer.e0(-1802908506);
                final ni7 iconModifier = ina.k(jd8.I(base, 0.0f, 0.0f, 8.0f, 0.0f, 11), 48.0f);
                final eo9 iconShape = RoundedCornerShapeKt.a(12.0f);
                // Icon color by JobId ordinal: 0 uses c, 1 uses l, 2 uses y with 0.7 passed to
                // w91.c, and 3 uses h. Any other ordinal throws from
                // ProviderHelpers.unexpectedBranch, so adding a fifth JobId constant breaks this
                // card.
                final int ordinal = type.ordinal();
                long iconColor;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw ProviderHelpers.unexpectedBranch(composer, -1166529303, false);
                            }
                            composer.e0(-1166518731);
                            iconColor = gv6.C(composer).h;
                            composer.r(false);
                        }
                        else {
                            composer.e0(-1166521419);
                            iconColor = w91.c(gv6.C(composer).y, 0.7f);
                            composer.r(false);
                        }
                    }
                    else {
                        composer.e0(-1166524492);
                        iconColor = gv6.C(composer).l;
                        composer.r(false);
                    }
                }
                else {
                    composer.e0(-1166526989);
                    iconColor = gv6.C(composer).c;
                    composer.r(false);
                }
                // A 48.0-sized shape with 12.0 rounded corners in iconColor, filled by
                // ItemTypeIcon for this item.
                aeb.a(iconModifier, iconShape, iconColor, 0L, 2.0f, 0.0f, null, yl2.N(-1710732732, new ItemTypeIcon(0, item), composer), composer, 12607494, 104);
                composer.r(false);
            }
            final qo9 rowScope = qo9.a;
            // Weighted at 1.0 so the info column takes the header space its siblings leave.
            final ni7 weightedModifier = rowScope.a(base, 1.0f, true);
            final mb1 infoColumnPolicy = kb1.a(columnArrangement, startAlignment, composer, 0);
            final int infoColumnHash = Long.hashCode(composer.T);
            final nr8 infoColumnLocals = composer.m();
            final ni7 infoColumnModifier = cm5.y(composer, weightedModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            js6.H(composer, setPolicy, infoColumnPolicy);
            js6.H(composer, setLocals, infoColumnLocals);
            ComposeUtils.applyHash(infoColumnHash, composer, setHash, composer);
            js6.H(composer, setModifier, infoColumnModifier);
            final oac titleStyle = gv6.G(composer).h;
            // The same stableFlags value is passed to both item.title and item.indicator.
            final int stableFlags = CacheEntry.$stable << 3;
            item.title(titleStyle, composer, stableFlags, 0);
            final Map outputs = item.outputs;
            final EntryStatus status = item.status;
            AppHelpers.spacer(composer, ina.e(base, 4.0f));
            final oo9 pathRowPolicy = no9.a(aea.a, centerAlignment, composer, 48);
            final int pathRowHash = Long.hashCode(composer.T);
            final nr8 pathRowLocals = composer.m();
            final ni7 pathRowModifier = cm5.y(composer, base);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            js6.H(composer, setPolicy, pathRowPolicy);
            js6.H(composer, setLocals, pathRowLocals);
            ComposeUtils.applyHash(pathRowHash, composer, setHash, composer);
            js6.H(composer, setModifier, pathRowModifier);
            final SourceType source = item.source;
            long iconTint;
            // Each tint branch opens its own group with e0, and both share the single r(false)
            // below.
            if (selected2) {
                composer.e0(1806004155);
                iconTint = gv6.C(composer).d;
            }
            else {
                composer.e0(1806005296);
                iconTint = gv6.C(composer).a;
            }
            composer.r(false);
            AppContext.sourceIcon(source, iconTint, composer, 0, 0);
            AppHelpers.spacer(composer, ina.p(base, 4.0f));
            // A missing or null "path" param shows as empty text rather than failing.
            final String path = (String)item.params.get("path");
            final String pathText = path == null ? "" : path;
            final oac bodyStyle = gv6.G(composer).l;
            final long labelColor = this.labelColor;
            q9c.b(pathText, null, labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
            // These close the path row and then the info column; the r(true) after item.indicator
            // closes the header row.
            composer.r(true);
            composer.r(true);
            final long accent = gv6.C(composer).d;
            final w91 accentColor = new w91(accent);
            // The indicator gets the accent color only when selected, and null otherwise.
            item.indicator(selected2 ? accentColor : null, composer, stableFlags, 0);
            composer.r(true);
            final EntryStatus paused = EntryStatus.PAUSE;
            final EntryStatus loadingStatus = EntryStatus.LOADING;
            // The action row exists only when loading is false.
            if (!loading) {
                composer.e0(-1040746567);
                AppHelpers.spacer(composer, ina.e(base, 12.0f));
                final oo9 buttonRowPolicy = no9.a(new g30(8.0f, true, new Provider2(10)), topAlignment, composer, 6);
                final int buttonRowHash = Long.hashCode(composer.T);
                final nr8 buttonRowLocals = composer.m();
                final ni7 buttonRowModifier = cm5.y(composer, fullWidth);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                }
                else {
                    composer.r0();
                }
                js6.H(composer, setPolicy, buttonRowPolicy);
                js6.H(composer, setLocals, buttonRowLocals);
                ComposeUtils.applyHash(buttonRowHash, composer, setHash, composer);
                js6.H(composer, setModifier, buttonRowModifier);
                final JobId download = JobId.Download;
                // Sets the first slot before the status button. LOADING non-Download gets
                // loadingAction (kind 2), PAUSE non-Download gets pausedAction (kind 3), SUCCESS
                // with showRetry gets successAction (kind 4), and anything else gets a weighted
                // spacer. The row therefore always holds two slots of weight 1.0.
                switch (status) {
                    case LOADING:
                        if (type != download) {
                            composer.e0(-999121542);
                            final q65 downloadingContent = this.downloadingContent;
                            final boolean downloadingChanged = composer.g(downloadingContent) | composer.i(item);
                            Object downloadingClick = composer.Q();
                            if (downloadingChanged || downloadingClick == empty) {
                                downloadingClick = new ItemCallback(downloadingContent, item, 2);
                                composer.o0(downloadingClick);
                            }
                            final f65 onDownloadingClick = (f65)downloadingClick;
                            final ni7 downloadingModifier = rowScope.a(base, 1.0f, true);
                            final float buttonPadding = fq0.a;
                            sj.h(onDownloadingClick, downloadingModifier, false, null, fq0.d(gv6.C(composer).h, gv6.C(composer).i, composer), null, null, DeviceIcons.loadingAction, composer,
                                    805306368, 492);
                            composer.r(false);
                            break;
                        }
                        // a loading download gets no button of its own and is handled below
                    default:
                        // Every status except a LOADING non-Download reaches this branch, so PAUSE
                        // is tested here rather than as its own case.
                        if (status == EntryStatus.PAUSE && type != download) {
                            composer.e0(-998050058);
                            final q65 unfinishedContent = this.unfinishedContent;
                            final boolean unfinishedChanged = composer.g(unfinishedContent) | composer.i(item);
                            Object unfinishedClick = composer.Q();
                            if (unfinishedChanged || unfinishedClick == empty) {
                                unfinishedClick = new ItemCallback(unfinishedContent, item, 3);
                                composer.o0(unfinishedClick);
                            }
                            final f65 onUnfinishedClick = (f65)unfinishedClick;
                            final ni7 unfinishedModifier = rowScope.a(base, 1.0f, true);
                            final float buttonPadding = fq0.a;
                            sj.h(onUnfinishedClick, unfinishedModifier, false, null, fq0.d(gv6.C(composer).c, gv6.C(composer).d, composer), null, null, DeviceIcons.pausedAction, composer,
                                    805306368, 492);
                            composer.r(false);
                        }
                        else if (status == EntryStatus.SUCCESS && this.showRetry) {
                            composer.e0(-996991439);
                            final q65 retryContent = this.retryContent;
                            final boolean retryChanged = composer.g(retryContent) | composer.i(item);
                            Object retryClick = composer.Q();
                            if (retryChanged || retryClick == empty) {
                                retryClick = new ItemCallback(retryContent, item, 4);
                                composer.o0(retryClick);
                            }
                            final f65 onRetryClick = (f65)retryClick;
                            final ni7 retryModifier = rowScope.a(base, 1.0f, true);
                            final float buttonPadding = fq0.a;
                            sj.h(onRetryClick, retryModifier, false, null, fq0.d(gv6.C(composer).c, gv6.C(composer).d, composer), null, null, DeviceIcons.successAction, composer,
                                    805306368, 492);
                            composer.r(false);
                        }
                        else {
                            composer.e0(-995987566);
                            AppHelpers.spacer(composer, rowScope.a(base, 1.0f, true));
                            composer.r(false);
                        }
                        break;
                }
                String label;
                // LOADING or PAUSE use activeButtonLabel; every other status uses idleButtonLabel.
                if (status != loadingStatus && status != paused) {
                    final ErrorMessages2 strings = LocalizedStrings.fallback;
                    label = LocalizedStrings.idleButtonLabel();
                }
                else {
                    final ErrorMessages2 strings = LocalizedStrings.fallback;
                    label = LocalizedStrings.activeButtonLabel();
                }
                // The status button is always present in the action row and runs ItemCallback kind
                // 5.
                final q65 statusContent = this.statusContent;
                final boolean statusChanged = composer.g(statusContent) | composer.i(item);
                Object statusClick = composer.Q();
                if (statusChanged || statusClick == empty) {
                    statusClick = new ItemCallback(statusContent, item, 5);
                    composer.o0(statusClick);
                }
                final f65 onStatusClick = (f65)statusClick;
                final ni7 statusModifier = rowScope.a(base, 1.0f, true);
                final float buttonPadding = fq0.a;
                sj.h(onStatusClick, statusModifier, false, null, fq0.d(gv6.C(composer).y, gv6.C(composer).z, composer), null, null,
                        yl2.N(-62003114, new LabelContent(label, 7), composer), composer, 805306368, 492);
                // Closes the action row, then the group opened for !loading.
                composer.r(true);
                composer.r(false);
            }
            else {
                composer.e0(-1036008837);
                composer.r(false);
            }
            // color starts as textColor; only the bar and the unselected result line change it.
            long color = this.textColor;
            // The progress block depends only on status, not on the loading flag, so a loading
            // card can show it too.
            if (status != loadingStatus && status != paused) {
                composer.e0(-1032391013);
                composer.r(false);
            }
            else {
                composer.e0(-1035785265);
                AppHelpers.spacer(composer, ina.e(base, 12.0f));
                final mb1 progressColumnPolicy = kb1.a(columnArrangement, startAlignment, composer, 0);
                final int progressColumnHash = Long.hashCode(composer.T);
                final nr8 progressColumnLocals = composer.m();
                final ni7 progressColumnModifier = cm5.y(composer, base);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                }
                else {
                    composer.r0();
                }
                js6.H(composer, setPolicy, progressColumnPolicy);
                js6.H(composer, setLocals, progressColumnLocals);
                ComposeUtils.applyHash(progressColumnHash, composer, setHash, composer);
                js6.H(composer, setModifier, progressColumnModifier);
                final float progress = this.progress;
                // Keyed on progress alone through composer.d, so a new ProgressValue is built only
                // when progress changes or nothing is stored yet.
                final boolean progressChanged = composer.d(progress);
                Object progressValue = composer.Q();
                if (progressChanged || progressValue == empty) {
                    progressValue = new ProgressValue(1, progress);
                    composer.o0(progressValue);
                }
                final f65 progressProvider = (f65)progressValue;
                // Full-width bar clipped to 4.0 rounded corners, with 8.0 given to ina.e, the same
                // call the vertical spacers use.
                final ni7 barModifier = ina.e(cm5.k(fullWidth, RoundedCornerShapeKt.a(4.0f)), 8.0f);
                long savedColor;
                // Bar color: selected keeps textColor, unselected PAUSE uses f, and unselected
                // LOADING uses a. savedColor holds textColor on every path so it can be restored.
                switch (status) {
                    case PAUSE:
                        composer.e0(-1818891276);
                        if (selected2) {
                            composer.e0(-1818890869);
                            composer.r(false);
                            savedColor = color;
                        }
                        else {
                            composer.e0(-1818889912);
                            final da1 colors = gv6.C(composer);
                            savedColor = color;
                            color = colors.f;
                            composer.r(false);
                        }
                        composer.r(false);
                        break;
                    default:
                        savedColor = color;
                        composer.e0(-1818888270);
                        if (selected2) {
                            composer.e0(-1818887861);
                            composer.r(false);
                            color = savedColor;
                        }
                        else {
                            composer.e0(-1818886906);
                            color = gv6.C(composer).a;
                            composer.r(false);
                        }
                        composer.r(false);
                        break;
                }
                long trackColor;
                // Track color: selected uses d with 0.24 through w91.c, and unselected uses r.
                if (selected2) {
                    composer.e0(-550822671);
                    trackColor = w91.c(gv6.C(composer).d, 0.24f);
                    composer.r(false);
                }
                else {
                    composer.e0(-550704375);
                    trackColor = gv6.C(composer).r;
                    composer.r(false);
                }
                ProgressIndicatorKt.c(progressProvider, barModifier, color, trackColor, 0, 0.0f, null, composer, 0, 112);
                AppHelpers.spacer(composer, ina.e(base, 6.0f));
                final oo9 countRowPolicy = no9.a(rowArrangement, topAlignment, composer, 6);
                final int countRowHash = Long.hashCode(composer.T);
                final nr8 countRowLocals = composer.m();
                // Restores textColor after the bar so later text does not inherit the bar color.
                // For example, an unselected PAUSE bar drawn in f still prints its percent in
                // textColor.
                color = savedColor;
                final ni7 countRowModifier = cm5.y(composer, fullWidth);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                }
                else {
                    composer.r0();
                }
                js6.H(composer, setPolicy, countRowPolicy);
                js6.H(composer, setLocals, countRowLocals);
                ComposeUtils.applyHash(countRowHash, composer, setHash, composer);
                js6.H(composer, setModifier, countRowModifier);
                // For example, currentIndex 3 and totalCount 10 print "3 / 10".
                q9c.b(this.currentIndex + " / " + totalCount, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, gv6.G(composer).l, composer, 0, 0,
                        131066);
                // The cast truncates toward zero and nothing clamps it: 0.999 gives 99%, 0.456
                // gives 45%, and 1.5 gives 150%.
                final String percent = (int)(progress * 100.0f) + "%";
                final oac percentStyle = gv6.G(composer).l;
                q9c.b(percent, null, color, 0L, x25.y, null, 0L, null, 0L, 0, false, 0, 0, percentStyle, composer, 1572864, 0, 131002);
                composer.r(true);
                AppHelpers.spacer(composer, ina.e(base, 4.0f));
                final oo9 detailRowPolicy = no9.a(rowArrangement, topAlignment, composer, 6);
                final int detailRowHash = Long.hashCode(composer.T);
                final nr8 detailRowLocals = composer.m();
                final ni7 detailRowModifier = cm5.y(composer, fullWidth);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                }
                else {
                    composer.r0();
                }
                js6.H(composer, setPolicy, detailRowPolicy);
                js6.H(composer, setLocals, detailRowLocals);
                ComposeUtils.applyHash(detailRowHash, composer, setHash, composer);
                js6.H(composer, setModifier, detailRowModifier);
                final ErrorMessages2 strings = LocalizedStrings.fallback;
                // Each detail line passes one value to MessageFormatter.format, and "--" replaces
                // a null value from the item.
                final VariantValueTo primaryFormat = LocalizedStrings.primaryDetailFormat();
                final String primary = item.primaryDetail();
                final String placeholder = "--";
                final String primaryText = primary == null ? "--" : primary;
                final String primaryTemplate = primaryFormat.template;
                final String primaryLine = MessageFormatter.format(new String[] { primaryText }, primaryTemplate);
                final oac primaryStyle = gv6.G(composer).l;
                q9c.b(primaryLine, rowScope.a(base, 1.0f, true), labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, primaryStyle, composer, 0, 24960,
                        110584);
                final Map byLanguage = LocalizedStrings.byLanguage;
                // Looks up the format for AppUtil.currentLanguage() and falls back to the
                // ErrorMessages2 default when that language has no bundle or the bundle returns
                // null. The primary format comes straight from LocalizedStrings instead.
                final ErrorMessages2 secondaryBundle = (ErrorMessages2)byLanguage.get(AppUtil.currentLanguage());
                SizeErrorMessage secondaryFormat;
                if (secondaryBundle == null || (secondaryFormat = secondaryBundle.secondaryDetailFormat()) == null) {
                    LocalizedStrings.fallback.getClass();
                    secondaryFormat = ErrorMessages2.DEFAULT_SECONDARY_DETAIL_FORMAT;
                }
                final String secondary = item.secondaryDetail();
                final String secondaryText = secondary != null ? secondary : placeholder;
                final String secondaryTemplate = secondaryFormat.template;
                final String secondaryLine = MessageFormatter.format(new String[] { secondaryText }, secondaryTemplate);
                final oac secondaryStyle = gv6.G(composer).l;
                q9c.b(secondaryLine, rowScope.a(base, 1.0f, true), labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, secondaryStyle, composer, 0, 24960,
                        110584);
                // The language map is read again for the count format, with the same fallback
                // rule.
                final ErrorMessages2 countBundle = (ErrorMessages2)byLanguage.get(AppUtil.currentLanguage());
                VariantValueOo countFormat;
                if (countBundle == null || (countFormat = countBundle.countDetailFormat()) == null) {
                    LocalizedStrings.fallback.getClass();
                    countFormat = ErrorMessages2.DEFAULT_COUNT_DETAIL_FORMAT;
                }
                final String[] values = new String[1];
                // Unlike the other two lines, there is no "--" substitution here; String.valueOf
                // turns detailCount into the text.
                values[0] = String.valueOf(item.detailCount());
                countFormat.getClass();
                q9c.b(MessageFormatter.format(values, countFormat.template), null, labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, gv6.G(composer).l, composer, 0, 24960,
                        110586);
                ComposeUtils.endGroups(composer, true, true, false);
            }
            final int badgeCount = this.badgeCount;
            // The badge appears only for a positive count; zero or a negative count emits an empty
            // group.
            if (badgeCount > 0) {
                composer.e0(-1032285241);
                AppHelpers.spacer(composer, ina.e(base, 8.0f));
                final long badgeColor = gv6.C(composer).y;
                aeb.a(fullWidth, RoundedCornerShapeKt.a(4.0f), badgeColor, 0L, 0.0f, 0.0f, null, yl2.N(-1048622631, new CountBadgeContent(badgeCount, 10), composer), composer, 12582918, 120);
                composer.r(false);
            }
            else {
                composer.e0(-1031128197);
                composer.r(false);
            }
            // The result line appears only for SUCCESS with at least one output.
            if (status == EntryStatus.SUCCESS && !outputs.isEmpty()) {
                composer.e0(-1031005809);
                AppHelpers.spacer(composer, ina.e(base, 8.0f));
                // describeResult gets the key and value of the entry taken from outputs; if that
                // entry is null, noResultLabel is shown instead.
                final Map.Entry entry = (Map.Entry)CollectionsKt.H0((Iterable)outputs.entrySet());
                String message;
                if (entry != null) {
                    message = item.describeResult((String)entry.getKey(), (String)entry.getValue());
                }
                else {
                    final ErrorMessages2 strings = LocalizedStrings.fallback;
                    message = LocalizedStrings.noResultLabel();
                }
                final oac messageStyle = gv6.G(composer).l;
                // Selected keeps textColor, while unselected switches to a.
                if (selected2) {
                    composer.e0(-1141625101);
                    composer.r(false);
                }
                else {
                    composer.e0(-1141624146);
                    color = gv6.C(composer).a;
                    composer.r(false);
                }
                q9c.b(message, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                composer.r(false);
            }
            else {
                composer.e0(-1030563749);
                composer.r(false);
            }
            // Closes the outer column and then the box.
            composer.r(true);
            composer.r(true);
        }
        else {
            composer.Y();
        }
        return pnc.a;
    }
}
