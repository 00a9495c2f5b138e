/*
 * Menu item content selected by index, with six variants that share one label, click provider,
 * enabled flag, content description and tooltip. When the composer agrees to run, each variant
 * remembers a content lambda under its own key. It passes that lambda, the default padding and a
 * variant-specific leading icon to menuItem. Only index 0 also passes a trailing icon. Indexes 0
 * and 3 build content from TextContent, which also receives the label; the others use
 * ActionContent. Every index outside 0 to 4 takes the default branch.
 */
package unnamed;

public final class ThemedTextLambda implements ContentFunction2 {
   public final int index;
   public final String label;
   public final Transformer provider;
   public final boolean enabled;
   public final String contentDescription;
   public final String tooltip;

   /**
    * Index picks the variant; the other values are captured once and reused on every invoke of
    * that variant.
    */
   public ThemedTextLambda(String label, Transformer provider, boolean enabled, String contentDescription, String tooltip, int index) {
      this.index = index;
      this.label = label;
      this.provider = provider;
      this.enabled = enabled;
      this.contentDescription = contentDescription;
      this.tooltip = tooltip;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      // Bit 0 forces execution; bits 0 and 4 together tell whether the parameters changed
      switch (this.index) {
         case 0: {
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            // A changed value of 16, with bit 4 set and bit 0 clear, gives paramsChanged false;
            // any value with bit 0 set also sets force.
            boolean paramsChanged = (changed & 17) != 16;
            int force = changed & 1;
            if (composer.shouldExecute(force, paramsChanged)) {
               PaddingValue contentPadding = Paddings.DEFAULT;
               ComposableLambda leadingIcon = AboutScreenUtils.leadingIcon;
               ComposableLambda trailingIcon = AboutScreenUtils.trailingIcon;
               // Each variant uses its own cache key, so the remembered content of one variant
               // stays apart from the others. TextContent carries the label, ActionContent does
               // not.
               ComposableLambda content = AppUtils5.rememberCachedIcon(
                  309720017, new TextContent(0, this.contentDescription, this.label, this.tooltip, this.enabled), composer
               );
               // The label and provider come first, then the default padding, the icons, the
               // cached content and the enabled flag. The closing numbers are fixed for this call.
               ComposePlatformUtilsKt.menuItem(
                  this.label, this.provider, contentPadding, false, false, null, leadingIcon, trailingIcon, null, null, content, this.enabled, null, null, null, true, 0, 0, null, null, composer, 14156160, 12583296, 8245048
               );
            } else {
               // Skipping leaves the earlier output of this group in place.
               composer.skipToGroupEnd();
            }

            // Every branch returns the shared unit value, whether it ran or skipped.
            return UnitValue.INSTANCE;
         }
         case 1: {
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            boolean paramsChanged = (changed & 17) != 16;
            int force = changed & 1;
            if (composer.shouldExecute(force, paramsChanged)) {
               PaddingValue contentPadding = Paddings.DEFAULT;
               // Same shape as index 0, but with no trailing icon and with ActionContent variant 0
               // as content.
               ComposableLambda leadingIcon = Lengths.leadingIcon;
               ComposableLambda content = AppUtils5.rememberCachedIcon(
                  -250779558, new ActionContent(0, this.contentDescription, this.tooltip, this.enabled), composer
               );
               ComposePlatformUtilsKt.menuItem(
                  this.label, this.provider, contentPadding, false, false, null, leadingIcon, null, null, null, content, this.enabled, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176
               );
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            boolean paramsChanged = (changed & 17) != 16;
            int force = changed & 1;
            if (composer.shouldExecute(force, paramsChanged)) {
               PaddingValue contentPadding = Paddings.DEFAULT;
               // ActionContent variant 1 with this branch's own leading icon and cache key.
               ComposableLambda leadingIcon = AppContextHolder.leadingIcon;
               ComposableLambda content = AppUtils5.rememberCachedIcon(
                  538084628, new ActionContent(1, this.contentDescription, this.tooltip, this.enabled), composer
               );
               ComposePlatformUtilsKt.menuItem(
                  this.label, this.provider, contentPadding, false, false, null, leadingIcon, null, null, null, content, this.enabled, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176
               );
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 3: {
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            boolean paramsChanged = (changed & 17) != 16;
            int force = changed & 1;
            if (composer.shouldExecute(force, paramsChanged)) {
               PaddingValue contentPadding = Paddings.DEFAULT;
               // Apart from index 0, the only branch that builds TextContent, here variant 1, so
               // its content also receives the label.
               ComposableLambda leadingIcon = AppContext.leadingIcon;
               ComposableLambda content = AppUtils5.rememberCachedIcon(
                  -1165345169, new TextContent(1, this.contentDescription, this.label, this.tooltip, this.enabled), composer
               );
               ComposePlatformUtilsKt.menuItem(
                  this.label, this.provider, contentPadding, false, false, null, leadingIcon, null, null, null, content, this.enabled, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176
               );
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 4: {
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            boolean paramsChanged = (changed & 17) != 16;
            int force = changed & 1;
            if (composer.shouldExecute(force, paramsChanged)) {
               PaddingValue contentPadding = Paddings.DEFAULT;
               // ActionContent variant 2 with its own leading icon and cache key.
               ComposableLambda leadingIcon = DeviceIcons.leadingIcon;
               ComposableLambda content = AppUtils5.rememberCachedIcon(
                  -1420145945, new ActionContent(2, this.contentDescription, this.tooltip, this.enabled), composer
               );
               ComposePlatformUtilsKt.menuItem(
                  this.label, this.provider, contentPadding, false, false, null, leadingIcon, null, null, null, content, this.enabled, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176
               );
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            // Reached for index 5 and for any value outside 0 to 4, negative ones included; uses
            // ActionContent variant 3.
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            boolean paramsChanged = (changed & 17) != 16;
            int force = changed & 1;
            if (composer.shouldExecute(force, paramsChanged)) {
               PaddingValue contentPadding = Paddings.DEFAULT;
               ComposableLambda leadingIcon = ComparisonUtils.leadingIcon;
               ComposableLambda content = AppUtils5.rememberCachedIcon(
                  1663049583, new ActionContent(3, this.contentDescription, this.tooltip, this.enabled), composer
               );
               ComposePlatformUtilsKt.menuItem(
                  this.label, this.provider, contentPadding, false, false, null, leadingIcon, null, null, null, content, this.enabled, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176
               );
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
