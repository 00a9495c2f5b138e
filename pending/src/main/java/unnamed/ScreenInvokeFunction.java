/*
 * Captures every argument of one DrawStyledCard call so the card can be drawn again with the same
 * values. invoke takes the composer and an integer that is only null-checked, rebuilds both
 * changed-flag words and replays the call.
 */
package unnamed;

public final class ScreenInvokeFunction implements SuspendBiFunction {

  public final String title;
  public final Transformer onAction;
  public final Modifier2 theme;
  public final boolean enabled;
  public final ResolvedStyle icon;
  public final SuspendBiFunction leading;
  public final SuspendBiFunction trailing;
  public final SuspendBiFunction header;
  public final SuspendBiFunction footer;
  public final SuspendBiFunction overlay;
  public final boolean checked;
  public final KeyedFactory colors;
  public final KeyboardOptions typography;
  public final ElevationSpec elevation;
  public final boolean focusable;
  public final int width;
  public final int height;
  public final FrameFactory alignment;
  public final PaddingSpec padding;
  public final int minWidthDp;
  public final int maxLines;
  public final int testTagId;

  /**
   * Stores values as given with no checks; null or out-of-range values reach DrawStyledCard
   * unchanged.
   */
  public ScreenInvokeFunction(String title, Transformer onAction, Modifier2 theme, boolean enabled, ResolvedStyle icon, SuspendBiFunction leading, SuspendBiFunction trailing, SuspendBiFunction header, SuspendBiFunction footer, SuspendBiFunction overlay, boolean checked, KeyedFactory colors, KeyboardOptions typography, ElevationSpec elevation, boolean focusable, int width, int height, FrameFactory alignment, PaddingSpec padding, int minWidthDp, int maxLines, int testTagId) {
    this.title = title;
    this.onAction = onAction;
    this.theme = theme;
    this.enabled = enabled;
    this.icon = icon;
    this.leading = leading;
    this.trailing = trailing;
    this.header = header;
    this.footer = footer;
    this.overlay = overlay;
    this.checked = checked;
    this.colors = colors;
    this.typography = typography;
    this.elevation = elevation;
    this.focusable = focusable;
    this.width = width;
    this.height = height;
    this.alignment = alignment;
    this.padding = padding;
    this.minWidthDp = minWidthDp;
    this.maxLines = maxLines;
    this.testTagId = testTagId;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The fields named minWidthDp and maxLines serve as the two changed-flag words, not sizes. The
    // first gets its lowest bit set before updateChangedFlags; the second goes through as stored.
    int updateChangedFlags = ComposeRuntimeUtils.updateChangedFlags(this.minWidthDp | 1);
    int updateChangedFlags1 = ComposeRuntimeUtils.updateChangedFlags(this.maxLines);
    // Arguments follow DrawStyledCard's parameter order, with the composer and both flag words
    // before testTagId; reordering them would pass values to the wrong parameters.
    AppHelpers.DrawStyledCard(
        this.title,
        this.onAction,
        this.theme,
        this.enabled,
        this.icon,
        this.leading,
        this.trailing,
        this.header,
        this.footer,
        this.overlay,
        this.checked,
        this.colors,
        this.typography,
        this.elevation,
        this.focusable,
        this.width,
        this.height,
        this.alignment,
        this.padding,
        composer,
        updateChangedFlags,
        updateChangedFlags1,
        this.testTagId);
    return UnitValue.INSTANCE;
  }
}
