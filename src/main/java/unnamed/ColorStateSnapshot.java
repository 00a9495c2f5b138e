package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ColorStateSnapshot {
   public final ColorStateList colorStates;
   public final Configuration configuration;
   public final int themeHash;

   public ColorStateSnapshot(ColorStateList colorStates, Configuration configuration, Resources.Theme theme) {
      this.colorStates = colorStates;
      this.configuration = configuration;
      // Keeps only the theme's hash, not the theme; a null theme gives 0.
      this.themeHash = theme == null ? 0 : theme.hashCode();
   }
}
