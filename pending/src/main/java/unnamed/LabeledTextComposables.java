/*
 * Draws an image from an ImageVector or a Painter in Compose. LabeledText resolves a default
 * modifier and tint, turns the vector into a painter with MathUtils.rememberPainter and delegates
 * to LabeledTextWithColor. That method remembers a tint color filter and a description function,
 * picks a padded size when the painter has no usable intrinsic size, and renders through
 * StyleHelpers.renderKeyed. Both methods track changes in three-bit slots per parameter, where the
 * masks 6, 48, 384 and 3072 hold 4, 32, 256 and 2048 for a changed parameter and 2, 16, 128 and
 * 1024 for an unchanged one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LabeledTextComposables {
    /**
     * Padding around the plain default modifier; it is used as the size modifier when the painter
     * reports no usable intrinsic size.
     */
    public static final Modifier2 DefaultModifier = Paddings.padding(DialogDefaults.defaultModifier, FileOps.LARGE);

    public static final void LabeledText(ImageVector imageVector, String contentDescription, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier2 resolvedModifier;
        Modifier2 defaultedModifier;
        long resolvedTint;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-126890956);
        // A slot left at zero by the caller is filled by asking the composer, and a nonzero slot
        // is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(contentDescription) ? 32 : 16;
        }
        // Defaults bit 4 means the modifier was omitted, so its slot gets both bits set instead of
        // a comparison.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // An omitted tint (defaults bit 8) counts as unchanged, which is 1024.
            dirty |= ((defaults & 8) == 0 && composerImpl.changed(tint)) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, meaning every slot is unchanged; the comparison is true when any
        // slot differs or bit 0 of dirty is set.
        if (composerImpl.V(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.startDefaults();
            // Defaults are resolved only when bit 0 of changed is clear or the composer reports
            // them invalid; otherwise the group is skipped and the passed values are kept.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    defaultedModifier = DialogDefaults.defaultModifier;
                } else {
                    defaultedModifier = modifier;
                }
                if ((defaults & 8) != 0) {
                    // The default tint is read from DefaultInstances.defaultInstance through
                    // consume.
                    resolvedTint = ((ColorValue) composerImpl.consume(DefaultInstances.defaultInstance)).value;
                    // -7169 is ~7168, so this clears the tint slot because the value came from a
                    // default rather than from the caller.
                    dirty &= -7169;
                } else {
                    resolvedTint = tint;
                }
                resolvedModifier = defaultedModifier;
            } else {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedTint = tint;
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            composerImpl.endDefaults();
            // The slots for description, modifier and tint pass through unchanged. The painter
            // slot is set to 8 with its low bits clear, so LabeledTextWithColor compares the
            // painter with changedInstance.
            LabeledTextWithColor(MathUtils.rememberPainter(imageVector, composerImpl), contentDescription, resolvedModifier, resolvedTint, composerImpl, (dirty & 112) | 8 | (dirty & 896) | (dirty & 7168));
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedTint = tint;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores the resolved modifier and tint, together with the original masks, in the
            // restart scope.
            scope.update = new LabeledTextUpdate(imageVector, contentDescription, resolvedModifier, resolvedTint, changed, defaults);
        }
    }

    public static final void LabeledTextWithColor(Painter painter, String contentDescription, Modifier2 modifier, long tint, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2142239481);
        if ((changed & 6) == 0) {
            // Bit 8 selects changedInstance instead of changed for the painter.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        if (composerImpl.V(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // A tint slot of 2048 means changed. A slot of 1024 gives 2048 after the XOR, which is
            // not above 2048, so it counts as unchanged. A slot of 0 gives 3072, so the composer
            // is asked.
            boolean tintChanged = ((dirty & 7168) ^ 3072) > 2048 && composerImpl.changed(tint) || (dirty & 3072) == 2048;
            Object rememberedFilter = composerImpl.rememberedValue();
            if (tintChanged || rememberedFilter == ComposerDefaults.EMPTY) {
                // An unspecified tint yields a null filter, so the image is drawn without a tint.
                rememberedFilter = ColorCompare.equalColors(tint, ColorValue.Unspecified) ? null : new BlendModeColorFilter(5, tint);
                composerImpl.updateRememberedValue(rememberedFilter);
            }
            ColorFilterHolder colorFilter = (ColorFilterHolder) rememberedFilter;
            Modifier2 sizeModifier = DialogDefaults.defaultModifier;
            Modifier2 semanticsModifier;
            if (contentDescription != null) {
                composerImpl.startReplaceableGroup(-537002883);
                // A new description rebuilds the remembered function; otherwise the remembered one
                // is reused.
                boolean descriptionChanged = (dirty & 112) == 32;
                Object properties = composerImpl.rememberedValue();
                if (descriptionChanged || properties == ComposerDefaults.EMPTY) {
                    properties = new ServiceCallFunction(contentDescription, 16);
                    composerImpl.updateRememberedValue(properties);
                }
                semanticsModifier = ClickableModifiers.clickable(sizeModifier, false, (Function1) properties);
                composerImpl.r(false);
            } else {
                composerImpl.startReplaceableGroup(-536844101);
                composerImpl.r(false);
                semanticsModifier = sizeModifier;
            }
            long intrinsicSize = painter.getIntrinsicSize();
            // 9205357640488583168L is the packed unspecified size
            if (!PackedSize.isEqual(intrinsicSize, 9205357640488583168L)) {
                long size = painter.getIntrinsicSize();
                // The high 32 bits hold the width and the low 32 bits the height, both as float
                // bits; the padded default is used only when both are infinite.
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
                    sizeModifier = DefaultModifier;
                }
            } else {
                sizeModifier = DefaultModifier;
            }
            // The caller's modifier comes first, then the size modifier, and the description
            // modifier wraps around the resulting style.
            StyleHelpers.renderKeyed(StyleFactoryAlt.createStyle(modifier.then(sizeModifier), painter, null, ContentScale.Fit, 0.0f, colorFilter, 22).then(semanticsModifier), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.update = new LabeledTextWithColorUpdate(painter, contentDescription, modifier, tint, changed);
        }
    }
}
