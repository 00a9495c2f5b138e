/*
 * Sets a view's mouse pointer icon from a spec. A SystemPointerIcon supplies its type for the
 * system icon lookup, and any other spec uses system type 1000. The view is updated only when the
 * resolved icon differs from its current one.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier
  {
  /**
   * Holds no state, so this one shared instance serves every view.
   */
  public static final PointerIconApplier instance = new PointerIconApplier();

  public final void applyPointerIcon(View view, ThemeDefaults pointerIconSpec)
    {
    Context context = view.getContext();
    PointerIcon targetIcon;
    if (pointerIconSpec instanceof SystemPointerIcon)
      {
      int pointerIconId = ((SystemPointerIcon) pointerIconSpec).type;
      targetIcon = PointerIcon.getSystemIcon(context, pointerIconId);
      }
    else
      {
      targetIcon = PointerIcon.getSystemIcon(context, 1000);
      }

    PointerIcon currentIcon = view.getPointerIcon();
    if (!(ColorUtils.areEqual(currentIcon, targetIcon)))
      {
      view.setPointerIcon(targetIcon);
      }
    }
  }
