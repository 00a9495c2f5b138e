/*
 * Renders one of many small settings-screen content bodies, chosen by the classId fixed at
 * construction, through the single three-argument invoke that ContentFunction2 requires. classId
 * values 0 to 28 each have a case, and any other value falls to the default branch. Each branch
 * casts its first argument to a receiver type, casts the second to ComposerImpl and unboxes the
 * third as int flags. It then either draws a text row (sometimes with an icon) or calls
 * skipToGroupEnd. The text comes from LocalizedStrings getters or from a per-language
 * ErrorMessages entry keyed by AppUtil.getLanguageCode(). The only mutable state it touches is the
 * static icon cache idd.cachedIcon.
 */
package unnamed;

/**
 * Holds no state besides classId, so one instance can be invoked any number of times and always
 * runs the same branch.
 */
public final class SettingsLambda implements ContentFunction2 {

	/**
	 * Selects the branch in invoke. Values 27 and 28 route to the private helpers, and any value
	 * outside 0 to 28, negative ones included, renders the default text row.
	 */
	public final int classId;

	/**
	 * No range check is made here, so an unknown id is only noticed when invoke falls into its
	 * default branch.
	 */
	public SettingsLambda(int classId) {
		this.classId = classId;
	}

	/**
	 * Draws the text returned by LocalizedStrings.getSettingE1() with every styling argument left
	 * at its zero or null value. It is the same body as cases 0, 1, 6, 9, 13, 15 and 20 apart from
	 * the getter those cases call.
	 */
	private final Object buildTextRow(Object obj, Object obj2, Object obj3) {
		// A wrong argument type fails here with ClassCastException before anything is drawn.
		Scope scope = (Scope) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		// getClass() is called only for its side effect, so a null scope throws
		// NullPointerException at this point.
		scope.getClass();
		ComposerImpl composerImpl = (ComposerImpl) composer;
		// V receives the low flag bit and whether bits 0 and 4 (mask 17) differ from 16. For flags
		// 16 the second argument is false; for flags 17 it is true and the first is 1. The row is
		// drawn only when V returns true.
		if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
			ErrorMessages localizedStrings = LocalizedStrings.fallback;
			// The fallback field is read into an unused local before the getter runs, and the
			// getter itself receives no language argument.
			ComposeUtils2.drawText(LocalizedStrings.getSettingE1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
		} else {
			// When V returns false nothing is drawn; this call is the only thing that happens on
			// that path.
			composerImpl.skipToGroupEnd();
		}
		// Every path in this class returns the same pnc.a value, so callers get nothing
		// branch-specific back.
		return pnc.a;
	}

	/**
	 * Uses the same flag check as buildTextRow and draws LocalizedStrings.getTextI0() with default
	 * styling; no icon call is made here.
	 */
	private final Object buildIconRow(Object obj, Object obj2, Object obj3) {
		Scope scope = (Scope) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		scope.getClass();
		ComposerImpl composerImpl = (ComposerImpl) composer;
		// Same mask-17 test as every receiver-typed branch: flags of exactly 16 in those bits pass
		// false as the second argument.
		if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
			ErrorMessages localizedStrings = LocalizedStrings.fallback;
			ComposeUtils2.drawText(LocalizedStrings.getTextI0(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
		} else {
			composerImpl.skipToGroupEnd();
		}
		return pnc.a;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// Each case unpacks its own locals rather than sharing them, so changing one case cannot
		// disturb another.
		switch (this.classId) {
			case 0:
				Scope scope = (Scope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				scope.getClass();
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// Worked example: flags 0 give V(0, true) because 0 & 17 is 0, which is not 16;
				// flags 16 give V(0, false).
				if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
					ErrorMessages localizedStrings = LocalizedStrings.fallback;
					// Case 0 differs from the plain rows only in calling getSettingJ5().
					ComposeUtils2.drawText(LocalizedStrings.getSettingJ5(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return pnc.a;
			case 1:
				Scope scope2 = (Scope) obj;
				Composer composer2 = (Composer) obj2;
				int intValue2 = ((Integer) obj3).intValue();
				scope2.getClass();
				ComposerImpl composerImpl2 = (ComposerImpl) composer2;
				if (composerImpl2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
					ErrorMessages localizedStrings2 = LocalizedStrings.fallback;
					// Same body as buildTextRow, which case 27 calls.
					ComposeUtils2.drawText(LocalizedStrings.getSettingE1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
				} else {
					composerImpl2.skipToGroupEnd();
				}
				return pnc.a;
			case 2:
				// Cases 2 and 3 take a ci6 receiver but otherwise use the same null check and flag
				// test as the Scope cases.
				ci6 owner = (ci6) obj;
				Composer composer3 = (Composer) obj2;
				int intValue3 = ((Integer) obj3).intValue();
				owner.getClass();
				ComposerImpl composerImpl4 = (ComposerImpl) composer3;
				if (composerImpl4.V(intValue3 & 1, (intValue3 & 17) != 16)) {
					// A missing entry for the current language code leaves the default literal in
					// place.
					ErrorMessages localizedStrings3 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					// Language 0 keeps the default text
					String appearanceTitle = "Appearance";
					// On a null entry, fallback is dereferenced only through getClass(); the title
					// is not changed.
					if (localizedStrings3 != null) {
						// Any non-zero language value selects the alternate literal, so every
						// non-zero language shares that one text.
						if (localizedStrings3.language != 0) {
							appearanceTitle = "外观";
						}
					} else {
						LocalizedStrings.fallback.getClass();
					}
					la3 tokenKey = ThemeKey.tokenKey;
					// The theme is read through k(tokenKey) twice, once here for bodyStyle and
					// again on the next line for palette.textColor, so both values come from the
					// same ThemeSnapshot key.
					oac bodyStyle = ((ThemeSnapshot) composerImpl4.k(tokenKey)).styles.bodyStyle;
					// Unlike the plain rows, this call passes a padding modifier, a colour and a
					// style, and uses 48 and 131064 where the plain rows pass 0 and 262142.
					ComposeUtils2.drawText(appearanceTitle, CounterUtils.paddingEdges(ki7.a, 16.0f, 0.0f, 16.0f, 12.0f, 2), ((ThemeSnapshot) composerImpl4.k(tokenKey)).palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl4, 48, 0, 131064);
				} else {
					composerImpl4.skipToGroupEnd();
				}
				return pnc.a;
			case 3:
				ci6 owner2 = (ci6) obj;
				Composer composer4 = (Composer) obj2;
				int intValue4 = ((Integer) obj3).intValue();
				owner2.getClass();
				ComposerImpl composerImpl6 = (ComposerImpl) composer4;
				if (composerImpl6.V(intValue4 & 1, (intValue4 & 17) != 16)) {
					// Language handling matches case 2: the default literal is kept unless an
					// entry exists with non-zero language.
					ErrorMessages localizedStrings4 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					String languageTitle = "Language";
					if (localizedStrings4 != null) {
						if (localizedStrings4.language != 0) {
							languageTitle = "语言";
						}
					} else {
						LocalizedStrings.fallback.getClass();
					}
					la3 tokenKey2 = ThemeKey.tokenKey;
					oac bodyStyle2 = ((ThemeSnapshot) composerImpl6.k(tokenKey2)).styles.bodyStyle;
					// paddingSymmetric(ki7.a, 16.0f, 12.0f) replaces case 2's paddingEdges call;
					// text colour and style come from the same theme key.
					ComposeUtils2.drawText(languageTitle, CounterUtils.paddingSymmetric(ki7.a, 16.0f, 12.0f), ((ThemeSnapshot) composerImpl6.k(tokenKey2)).palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composerImpl6, 48, 0, 131064);
				} else {
					composerImpl6.skipToGroupEnd();
				}
				return pnc.a;
			case 4:
				Scope scope3 = (Scope) obj;
				Composer composer5 = (Composer) obj2;
				int intValue5 = ((Integer) obj3).intValue();
				scope3.getClass();
				ComposerImpl composerImpl8 = (ComposerImpl) composer5;
				if (composerImpl8.V(intValue5 & 1, (intValue5 & 17) != 16)) {
					// The icon is kept in a static field, so it is built at most once per
					// null-to-set transition and then shared by every instance and every later
					// composition.
					hw5 cachedIcon = idd.cachedIcon;
					// The icon is built once and cached
					if (cachedIcon == null) {
						// The builder is named "Filled.ColorLens" and given 24.0f for all four
						// size arguments.
						gw5 iconBuilder = new gw5("Filled.ColorLens", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int vectorDefault = muc.a;
						eta fill = new eta(w91.b);
						// The path is assembled by the command calls that follow, and each d()
						// call ends one sub-shape before the next k() call.
						f10 path = Hashing.startPath(12.0f, 3.0f);
						path.f(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
						path.n(4.03f, 9.0f, 9.0f, 9.0f);
						path.f(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
						path.f(0.0f, -0.39f, -0.15f, -0.74f, -0.39f, -1.01f);
						path.f(-0.23f, -0.26f, -0.38f, -0.61f, -0.38f, -0.99f);
						path.f(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
						path.i(16.0f, 16.0f);
						path.f(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
						path.f(0.0f, -4.42f, -4.03f, -8.0f, -9.0f, -8.0f);
						path.d();
						path.k(6.5f, 12.0f);
						path.f(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
						path.m(5.67f, 9.0f, 6.5f, 9.0f);
						path.m(8.0f, 9.67f, 8.0f, 10.5f);
						path.m(7.33f, 12.0f, 6.5f, 12.0f);
						path.d();
						path.k(9.5f, 8.0f);
						path.e(8.67f, 8.0f, 8.0f, 7.33f, 8.0f, 6.5f);
						path.m(8.67f, 5.0f, 9.5f, 5.0f);
						path.n(1.5f, 0.67f, 1.5f, 1.5f);
						path.m(10.33f, 8.0f, 9.5f, 8.0f);
						path.d();
						path.k(14.5f, 8.0f);
						path.f(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
						path.m(13.67f, 5.0f, 14.5f, 5.0f);
						path.n(1.5f, 0.67f, 1.5f, 1.5f);
						path.m(15.33f, 8.0f, 14.5f, 8.0f);
						path.d();
						path.k(17.5f, 12.0f);
						path.f(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
						path.m(16.67f, 9.0f, 17.5f, 9.0f);
						path.n(1.5f, 0.67f, 1.5f, 1.5f);
						path.n(-0.67f, 1.5f, -1.5f, 1.5f);
						path.d();
						// The finished path's a field and the solid fill built above are handed to
						// gw5.d together with the builder, and e() then yields the icon that is
						// cached.
						gw5.d(iconBuilder, path.a, 0, fill);
						cachedIcon = iconBuilder.e();
						// Writing the cache after the build means an exception part-way through
						// leaves the field null, and the next call retries.
						idd.cachedIcon = cachedIcon;
					}
					// The cached icon is drawn first, then the spacer from ProvideLocalContent
					// with 8.0f padding, then the label, so the row reads icon, gap, text.
					IconKt.LabeledText(cachedIcon, null, null, 0L, composerImpl8, 48, 12);
					AppHelpers.ProvideLocalContent(composerImpl8, Paddings.paddingAll(ki7.a, 8.0f));
					// Label rule: non-zero language takes secondaryText and zero takes
					// primaryText. A null choice and a missing entry both end on primaryText.
					ErrorMessages localizedStrings5 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					String label;
					if (localizedStrings5 != null) {
						if (localizedStrings5.language != 0) {
							label = ErrorMessages.secondaryText;
						} else {
							label = ErrorMessages.primaryText;
						}
						// If language is 0 and primaryText is null, this block assigns primaryText
						// again, so the label stays null.
						if (label == null) {
							LocalizedStrings.fallback.getClass();
							label = ErrorMessages.primaryText;
						}
					} else {
						LocalizedStrings.fallback.getClass();
						label = ErrorMessages.primaryText;
					}
					ComposeUtils2.drawText(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 0, 262142);
				} else {
					composerImpl8.skipToGroupEnd();
				}
				return pnc.a;
			case 5:
				Scope scope4 = (Scope) obj;
				Composer composer6 = (Composer) obj2;
				int intValue6 = ((Integer) obj3).intValue();
				scope4.getClass();
				ComposerImpl composerImpl9 = (ComposerImpl) composer6;
				if (composerImpl9.V(intValue6 & 1, (intValue6 & 17) != 16)) {
					// Cases 5, 7 and 8 share this shape: an 18.0f-padded icon, an 8.0f spacer,
					// then one text line.
					IconKt.LabeledText(ComposeRuntimeUtils.getClockIcon(), null, Paddings.iconPadding(ki7.a, 18.0f), 0L, composerImpl9, 432, 8);
					AppHelpers.ProvideLocalContent(composerImpl9, Paddings.paddingAll(ki7.a, 8.0f));
					ErrorMessages localizedStrings6 = LocalizedStrings.fallback;
					ErrorMessages localizedStrings7 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					// The entry's primaryTextOrNull() is used when present; a missing entry or a
					// null result falls back to ErrorMessages.fallbackText.
					String primaryTextOrNull = localizedStrings7 != null ? localizedStrings7.primaryTextOrNull() : null;
					if (primaryTextOrNull == null) {
						LocalizedStrings.fallback.getClass();
						primaryTextOrNull = ErrorMessages.fallbackText;
					}
					// This call passes 1, 24576 and 245758 where the plain rows pass 0, 0 and
					// 262142, so its text settings differ from theirs.
					ComposeUtils2.drawText(primaryTextOrNull, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl9, 0, 24576, 245758);
				} else {
					composerImpl9.skipToGroupEnd();
				}
				return pnc.a;
			case 6:
				Scope scope5 = (Scope) obj;
				Composer composer7 = (Composer) obj2;
				int intValue7 = ((Integer) obj3).intValue();
				scope5.getClass();
				ComposerImpl composerImpl10 = (ComposerImpl) composer7;
				if (composerImpl10.V(intValue7 & 1, (intValue7 & 17) != 16)) {
					ErrorMessages localizedStrings8 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getSettingE1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 262142);
				} else {
					composerImpl10.skipToGroupEnd();
				}
				return pnc.a;
			case 7:
				Scope scope6 = (Scope) obj;
				Composer composer8 = (Composer) obj2;
				int intValue8 = ((Integer) obj3).intValue();
				scope6.getClass();
				ComposerImpl composerImpl11 = (ComposerImpl) composer8;
				if (composerImpl11.V(intValue8 & 1, (intValue8 & 17) != 16)) {
					// The icon here comes from CategoryParser.getCategoryIcon(), and the text from
					// getVariantN1() without any language lookup.
					IconKt.LabeledText(CategoryParser.getCategoryIcon(), null, Paddings.iconPadding(ki7.a, 18.0f), 0L, composerImpl11, 432, 8);
					AppHelpers.ProvideLocalContent(composerImpl11, Paddings.paddingAll(ki7.a, 8.0f));
					ErrorMessages localizedStrings9 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getVariantN1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262142);
				} else {
					composerImpl11.skipToGroupEnd();
				}
				return pnc.a;
			case 8:
				Scope scope7 = (Scope) obj;
				Composer composer9 = (Composer) obj2;
				int intValue9 = ((Integer) obj3).intValue();
				scope7.getClass();
				ComposerImpl composerImpl12 = (ComposerImpl) composer9;
				if (composerImpl12.V(intValue9 & 1, (intValue9 & 17) != 16)) {
					// Same layout as case 5, with the icon from AppHelpers.getRotateRightIcon().
					IconKt.LabeledText(AppHelpers.getRotateRightIcon(), null, Paddings.iconPadding(ki7.a, 18.0f), 0L, composerImpl12, 432, 8);
					AppHelpers.ProvideLocalContent(composerImpl12, Paddings.paddingAll(ki7.a, 8.0f));
					ErrorMessages localizedStrings10 = LocalizedStrings.fallback;
					ErrorMessages localizedStrings11 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					// Mirrors case 5 but reads secondaryTextOrNull() and falls back to
					// ErrorMessages.fallbackTextAlt.
					String secondaryTextOrNull = localizedStrings11 != null ? localizedStrings11.secondaryTextOrNull() : null;
					if (secondaryTextOrNull == null) {
						LocalizedStrings.fallback.getClass();
						secondaryTextOrNull = ErrorMessages.fallbackTextAlt;
					}
					ComposeUtils2.drawText(secondaryTextOrNull, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl12, 0, 24576, 245758);
				} else {
					composerImpl12.skipToGroupEnd();
				}
				return pnc.a;
			case 9:
				Scope scope8 = (Scope) obj;
				Composer composer10 = (Composer) obj2;
				int intValue10 = ((Integer) obj3).intValue();
				scope8.getClass();
				ComposerImpl composerImpl13 = (ComposerImpl) composer10;
				if (composerImpl13.V(intValue10 & 1, (intValue10 & 17) != 16)) {
					ErrorMessages localizedStrings12 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getSettingE1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 262142);
				} else {
					composerImpl13.skipToGroupEnd();
				}
				return pnc.a;
			case 10:
				Scope scope9 = (Scope) obj;
				Composer composer11 = (Composer) obj2;
				int intValue11 = ((Integer) obj3).intValue();
				scope9.getClass();
				ComposerImpl composerImpl14 = (ComposerImpl) composer11;
				if (composerImpl14.V(intValue11 & 1, (intValue11 & 17) != 16)) {
					ErrorMessages localizedStrings13 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getVariantN1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 0, 0, 262142);
				} else {
					composerImpl14.skipToGroupEnd();
				}
				return pnc.a;
			case 11:
				// Cases 11 and 12 forward rendering to the u65 argument instead of drawing
				// anything themselves.
				u65 composableLambda = (u65) obj;
				Composer composer12 = (Composer) obj2;
				int intValue12 = ((Integer) obj3).intValue();
				// When bits 1 and 2 (mask 6) are both clear, one of them is set from i's result: 4
				// if true, 2 if false. For example flags 0 become 4 or 2; flags 18 already have
				// bit 1 set and stay 18.
				if ((intValue12 & 6) == 0) {
					intValue12 |= ((ComposerImpl) composer12).i(composableLambda) ? 4 : 2;
				}
				ComposerImpl composerImpl15 = (ComposerImpl) composer12;
				// The mask widens to 19 to include bit 1. Flags 18 give 18 & 19 == 18 and pass
				// false, while flags 4 give 4 and pass true.
				if (composerImpl15.V(intValue12 & 1, (intValue12 & 19) != 18)) {
					// Only bits 1 to 3 (mask 14) are forwarded to q, so the low bit and bit 4 are
					// not passed on.
					composableLambda.q(composerImpl15, intValue12 & 14);
				} else {
					composerImpl15.skipToGroupEnd();
				}
				return pnc.a;
			case 12:
				u65 composableLambda2 = (u65) obj;
				Composer composer13 = (Composer) obj2;
				int intValue13 = ((Integer) obj3).intValue();
				// Identical to case 11, including the flag adjustment and the mask of 14 on
				// forwarding.
				if ((intValue13 & 6) == 0) {
					intValue13 |= ((ComposerImpl) composer13).i(composableLambda2) ? 4 : 2;
				}
				ComposerImpl composerImpl16 = (ComposerImpl) composer13;
				if (composerImpl16.V(intValue13 & 1, (intValue13 & 19) != 18)) {
					composableLambda2.q(composerImpl16, intValue13 & 14);
				} else {
					composerImpl16.skipToGroupEnd();
				}
				return pnc.a;
			case 13:
				Scope scope10 = (Scope) obj;
				Composer composer14 = (Composer) obj2;
				int intValue14 = ((Integer) obj3).intValue();
				scope10.getClass();
				ComposerImpl composerImpl17 = (ComposerImpl) composer14;
				if (composerImpl17.V(intValue14 & 1, (intValue14 & 17) != 16)) {
					ErrorMessages localizedStrings14 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getSettingE1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 262142);
				} else {
					composerImpl17.skipToGroupEnd();
				}
				return pnc.a;
			case 14:
				Scope scope11 = (Scope) obj;
				Composer composer15 = (Composer) obj2;
				int intValue15 = ((Integer) obj3).intValue();
				scope11.getClass();
				ComposerImpl composerImpl18 = (ComposerImpl) composer15;
				// Case 14 draws nothing; it only calls skipToGroupEnd when V returns false and
				// otherwise returns immediately.
				if (!composerImpl18.V(intValue15 & 1, (intValue15 & 17) != 16)) {
					composerImpl18.skipToGroupEnd();
				}
				return pnc.a;
			case 15:
				Scope scope12 = (Scope) obj;
				Composer composer16 = (Composer) obj2;
				int intValue16 = ((Integer) obj3).intValue();
				scope12.getClass();
				ComposerImpl composerImpl19 = (ComposerImpl) composer16;
				if (composerImpl19.V(intValue16 & 1, (intValue16 & 17) != 16)) {
					ErrorMessages localizedStrings15 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getSettingE1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 0, 0, 262142);
				} else {
					composerImpl19.skipToGroupEnd();
				}
				return pnc.a;
			case 16:
				Scope scope13 = (Scope) obj;
				Composer composer17 = (Composer) obj2;
				int intValue17 = ((Integer) obj3).intValue();
				scope13.getClass();
				ComposerImpl composerImpl20 = (ComposerImpl) composer17;
				if (composerImpl20.V(intValue17 & 1, (intValue17 & 17) != 16)) {
					ErrorMessages localizedStrings16 = LocalizedStrings.fallback;
					// Cases 16 to 22 each draw one LocalizedStrings getter with default styling;
					// only the getter differs.
					ComposeUtils2.drawText(LocalizedStrings.getVariantQ4(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 0, 0, 262142);
				} else {
					composerImpl20.skipToGroupEnd();
				}
				return pnc.a;
			case 17:
				Scope scope14 = (Scope) obj;
				Composer composer18 = (Composer) obj2;
				int intValue18 = ((Integer) obj3).intValue();
				scope14.getClass();
				ComposerImpl composerImpl21 = (ComposerImpl) composer18;
				if (composerImpl21.V(intValue18 & 1, (intValue18 & 17) != 16)) {
					ErrorMessages localizedStrings17 = LocalizedStrings.fallback;
					// The getter here is localizedText40(), with no language lookup.
					ComposeUtils2.drawText(LocalizedStrings.localizedText40(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 0, 0, 262142);
				} else {
					composerImpl21.skipToGroupEnd();
				}
				return pnc.a;
			case 18:
				Scope scope15 = (Scope) obj;
				Composer composer19 = (Composer) obj2;
				int intValue19 = ((Integer) obj3).intValue();
				scope15.getClass();
				ComposerImpl composerImpl22 = (ComposerImpl) composer19;
				if (composerImpl22.V(intValue19 & 1, (intValue19 & 17) != 16)) {
					ErrorMessages localizedStrings18 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getVariantM5(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 0, 0, 262142);
				} else {
					composerImpl22.skipToGroupEnd();
				}
				return pnc.a;
			case 19:
				Scope scope16 = (Scope) obj;
				Composer composer20 = (Composer) obj2;
				int intValue20 = ((Integer) obj3).intValue();
				scope16.getClass();
				ComposerImpl composerImpl23 = (ComposerImpl) composer20;
				if (composerImpl23.V(intValue20 & 1, (intValue20 & 17) != 16)) {
					ErrorMessages localizedStrings19 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getSettingJ2(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 0, 0, 262142);
				} else {
					composerImpl23.skipToGroupEnd();
				}
				return pnc.a;
			case 20:
				Scope scope17 = (Scope) obj;
				Composer composer21 = (Composer) obj2;
				int intValue21 = ((Integer) obj3).intValue();
				scope17.getClass();
				ComposerImpl composerImpl24 = (ComposerImpl) composer21;
				if (composerImpl24.V(intValue21 & 1, (intValue21 & 17) != 16)) {
					ErrorMessages localizedStrings20 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getSettingE1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl24, 0, 0, 262142);
				} else {
					composerImpl24.skipToGroupEnd();
				}
				return pnc.a;
			case 21:
				Scope scope18 = (Scope) obj;
				Composer composer22 = (Composer) obj2;
				int intValue22 = ((Integer) obj3).intValue();
				scope18.getClass();
				ComposerImpl composerImpl25 = (ComposerImpl) composer22;
				if (composerImpl25.V(intValue22 & 1, (intValue22 & 17) != 16)) {
					ErrorMessages localizedStrings21 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getLocalizedText35(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 0, 0, 262142);
				} else {
					composerImpl25.skipToGroupEnd();
				}
				return pnc.a;
			case 22:
				Scope scope19 = (Scope) obj;
				Composer composer23 = (Composer) obj2;
				int intValue23 = ((Integer) obj3).intValue();
				scope19.getClass();
				ComposerImpl composerImpl26 = (ComposerImpl) composer23;
				if (composerImpl26.V(intValue23 & 1, (intValue23 & 17) != 16)) {
					ErrorMessages localizedStrings22 = LocalizedStrings.fallback;
					ComposeUtils2.drawText(LocalizedStrings.getSettingJ1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 0, 0, 262142);
				} else {
					composerImpl26.skipToGroupEnd();
				}
				return pnc.a;
			case 23:
				// Case 23 takes a DualSlot receiver and adds 24.0f by 12.0f symmetric padding and
				// the theme's labelStyle.
				DualSlot dualSlot = (DualSlot) obj;
				Composer composer24 = (Composer) obj2;
				int intValue24 = ((Integer) obj3).intValue();
				dualSlot.getClass();
				ComposerImpl composerImpl27 = (ComposerImpl) composer24;
				if (composerImpl27.V(intValue24 & 1, (intValue24 & 17) != 16)) {
					ErrorMessages localizedStrings23 = LocalizedStrings.fallback;
					// 131068 and 48 accompany the padding and style arguments; the colour stays
					// 0L, unlike cases 2, 3 and 25.
					ComposeUtils2.drawText(LocalizedStrings.getTextH(), CounterUtils.paddingSymmetric(ki7.a, 24.0f, 12.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl27.k(ThemeKey.tokenKey)).styles.labelStyle, composerImpl27, 48, 0, 131068);
				} else {
					composerImpl27.skipToGroupEnd();
				}
				return pnc.a;
			case 24:
				Scope scope20 = (Scope) obj;
				Composer composer25 = (Composer) obj2;
				int intValue25 = ((Integer) obj3).intValue();
				scope20.getClass();
				ComposerImpl composerImpl28 = (ComposerImpl) composer25;
				if (composerImpl28.V(intValue25 & 1, (intValue25 & 17) != 16)) {
					// Title rule matches case 4: non-zero language takes titleTextAlt, and a null
					// choice or missing entry falls back to titleText.
					ErrorMessages localizedStrings24 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					String titleText;
					if (localizedStrings24 != null) {
						if (localizedStrings24.language != 0) {
							titleText = ErrorMessages.titleTextAlt;
						} else {
							titleText = ErrorMessages.titleText;
						}
						// With language 0 and a null titleText this reassigns the same null value.
						if (titleText == null) {
							LocalizedStrings.fallback.getClass();
							titleText = ErrorMessages.titleText;
						}
					} else {
						LocalizedStrings.fallback.getClass();
						titleText = ErrorMessages.titleText;
					}
					ComposeUtils2.drawText(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 0, 0, 262142);
				} else {
					composerImpl28.skipToGroupEnd();
				}
				return pnc.a;
			case 25:
				Holder holder = (Holder) obj;
				Composer composer26 = (Composer) obj2;
				int intValue26 = ((Integer) obj3).intValue();
				holder.getClass();
				ComposerImpl composerImpl30 = (ComposerImpl) composer26;
				if (composerImpl30.V(intValue26 & 1, (intValue26 & 17) != 16)) {
					ErrorMessages localizedStrings25 = LocalizedStrings.fallback;
					ErrorMessages localizedStrings26 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					// The description comes from the entry's descriptionOrNull() when the language
					// code has an entry, otherwise from ErrorMessages.descriptionText.
					String descriptionOrNull = localizedStrings26 != null ? localizedStrings26.descriptionOrNull() : null;
					if (descriptionOrNull == null) {
						LocalizedStrings.fallback.getClass();
						descriptionOrNull = ErrorMessages.descriptionText;
					}
					// The padding is built with 0.0f, 16.0f and a trailing 1 on ki7.a; the colour
					// is the palette's subtitleColor rather than textColor.
					ni7 paddingStart = CounterUtils.paddingStart(ki7.a, 0.0f, 16.0f, 1);
					la3 tokenKey3 = ThemeKey.tokenKey;
					oac labelStyle = ((ThemeSnapshot) composerImpl30.k(tokenKey3)).styles.labelStyle;
					ComposeUtils2.drawText(descriptionOrNull, paddingStart, ((ThemeSnapshot) composerImpl30.k(tokenKey3)).palette.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl30, 48, 0, 131064);
				} else {
					composerImpl30.skipToGroupEnd();
				}
				return pnc.a;
			case 26:
				DualSlot dualSlot2 = (DualSlot) obj;
				Composer composer27 = (Composer) obj2;
				int intValue27 = ((Integer) obj3).intValue();
				dualSlot2.getClass();
				ComposerImpl composerImpl31 = (ComposerImpl) composer27;
				if (composerImpl31.V(intValue27 & 1, (intValue27 & 17) != 16)) {
					// Hint rule matches case 24, using hintTextAlt for non-zero language and
					// hintText otherwise or on null.
					ErrorMessages localizedStrings27 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					String hintText;
					if (localizedStrings27 != null) {
						if (localizedStrings27.language != 0) {
							hintText = ErrorMessages.hintTextAlt;
						} else {
							hintText = ErrorMessages.hintText;
						}
						if (hintText == null) {
							LocalizedStrings.fallback.getClass();
							hintText = ErrorMessages.hintText;
						}
					} else {
						LocalizedStrings.fallback.getClass();
						hintText = ErrorMessages.hintText;
					}
					// Padding is 24.0f on all sides, and no colour or style is passed.
					ComposeUtils2.drawText(hintText, CounterUtils.paddingAll(ki7.a, 24.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl31, 48, 0, 262140);
				} else {
					composerImpl31.skipToGroupEnd();
				}
				return pnc.a;
			case 27:
				// Delegates with the untouched arguments, so the helper does its own casting and
				// null check.
				return buildTextRow(obj, obj2, obj3);
			case 28:
				// Delegates the same way to buildIconRow.
				return buildIconRow(obj, obj2, obj3);
			default:
				// Any classId not matched above, including negative values, lands here and draws a
				// language-chosen "Feedback" title.
				Scope scope21 = (Scope) obj;
				Composer composer28 = (Composer) obj2;
				int intValue28 = ((Integer) obj3).intValue();
				scope21.getClass();
				ComposerImpl composerImpl32 = (ComposerImpl) composer28;
				if (composerImpl32.V(intValue28 & 1, (intValue28 & 17) != 16)) {
					// Like cases 2 and 3, a missing entry or language 0 keeps the default literal,
					// and any other language swaps in the alternate one.
					ErrorMessages localizedStrings28 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
					String str = "Feedback";
					if (localizedStrings28 != null) {
						if (localizedStrings28.language != 0) {
							str = "反馈";
						}
					} else {
						LocalizedStrings.fallback.getClass();
					}
					ComposeUtils2.drawText(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl32, 0, 0, 262142);
				} else {
					composerImpl32.skipToGroupEnd();
				}
				return pnc.a;
		}
	}
}
