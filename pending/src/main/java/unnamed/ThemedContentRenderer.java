/*
 * Composable row renderer for the list item at a given index. It first settles which inputs
 * changed and skips when none did. Otherwise it colors the row by whether the index equals
 * selectedIndex, remembers a click action, and shows a ListItemRow with two cached content pieces
 * built from the item.
 */
package unnamed;

import java.util.List;

public final class ThemedContentRenderer implements QuadFunction {
	public final List items;
	public final int selectedIndex;
	public final SuspendBiFunction content;

	public ThemedContentRenderer(List items, int selectedIndex, SuspendBiFunction content) {
		this.items = items;
		this.selectedIndex = selectedIndex;
		this.content = content;
	}

	@Override
	public final Object invoke(Object slotArg, Object indexArg, Object composerArg, Object changedArg) {
	   DualSlot slot = (DualSlot)slotArg;
	   int index = ((Number)indexArg).intValue();
	   l95 composer = (l95)composerArg;
	   int changed = ((Number)changedArg).intValue();
	   int flags = changed;
		// Bits 2 and 4 hold the slot's state: when neither is set, the composer is asked, and 4
		// means changed while 2 means unchanged. Bits 16 and 32 do the same for the index.
		if ((changed & 6) == 0) {
		   flags = changed | (composer.g(slot) ? 4 : 2);
		}

		if ((changed & 48) == 0) {
		   flags |= composer.e(index) ? 32 : 16;
		}

	   boolean shouldRun;
		// Mask 147 covers bits 1, 2, 16 and 128. A result of 146 means slot and index are
		// unchanged, bit 128 is set and bit 1 is clear, and only that case may skip. Changed 0
		// with nothing new gives 18, which still renders.
		if ((flags & 147) == 146) {
			shouldRun = false;
		} else {
			shouldRun = true;
		}

		if (composer.V(flags & 1, shouldRun)) {
		   EditorSearchResult item = (EditorSearchResult)this.items.get(index);
			// Each group key opened with e0 is closed by an r(false), so the color branches and
			// the final close at the end of this block must stay balanced.
			composer.e0(1763600156);
		   boolean selected;
			ComposeLambda4 indicator;
			if (index == this.selectedIndex) {
			   selected = true;
			} else {
			   selected = false;
			}

			if (selected) {
				indicator = CategoryParser.selectedIndicator;
			} else {
				indicator = null;
			}

			long containerColor;
			if (selected) {
				composer.e0(1765041810);
				containerColor = BytePacker.colorScheme(composer).selectedBackground;
				composer.r(false);
			} else {
				composer.e0(1765162865);
				containerColor = BytePacker.colorScheme(composer).background;
				composer.r(false);
			}

			long headlineColor;
			if (selected) {
				composer.e0(1765342448);
				headlineColor = BytePacker.colorScheme(composer).selectedForeground;
				composer.r(false);
			} else {
				composer.e0(1765465115);
				headlineColor = BytePacker.colorScheme(composer).foreground;
				composer.r(false);
			}

			long trailingColor;
			if (selected) {
				composer.e0(1765637072);
				trailingColor = BytePacker.colorScheme(composer).selectedForeground;
				composer.r(false);
			} else {
				composer.e0(1765759956);
				trailingColor = BytePacker.colorScheme(composer).mutedForeground;
				composer.r(false);
			}

			ItemColors colors = ItemColorDefaults.colors(containerColor, headlineColor, 0L, 0L, trailingColor, composer, 492);
			EmptyUiModifier modifier = Paddings.NONE;
			SuspendBiFunction content = this.content;
			boolean contentChanged = composer.g(content);
			// The index counts as changed when its bits are 32, or when they are neither 16 nor 32
			// and composer.e reports a change. The non-short-circuit OR makes composer.i(item) run
			// every time.
			boolean changedAny = (((flags & 112) ^ 48) > 32 && composer.e(index) || (flags & 48) == 32) | contentChanged | composer.i(item);
		   Object onClick = composer.Q();
			// A new ItemClickAction is built and stored with o0 only when something changed or the
			// slot is still empty; otherwise the stored one is reused.
			if (changedAny || onClick == ComposerDefaults.EMPTY) {
			   onClick = new ItemClickAction(content, index, item);
				composer.o0(onClick);
			}

		   Modifier2 clickModifier = ArrayHash.withClickHandler(modifier, false, null, null, (ActionCallback)onClick, 15);
			ListItemRow.show(AppUtils5.rememberCachedIcon(79382682, new VersionInfoContent(item, 0), composer), clickModifier, null, AppUtils5.rememberCachedIcon(-1378304291, new VersionInfoContent(item, 1), composer), null, indicator, colors, composer, 3078, 404);
			composer.r(false);
		} else {
			composer.Y();
		}

		return UnitValue.INSTANCE;
	}
}
