package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutConfigurer {
  /**
   * Stateless, so a single shared instance serves every caller.
   */
  public static final DisplayCutoutConfigurer INSTANCE = new DisplayCutoutConfigurer();

  /** Always allow drawing into the display cutout areas. */
  public void useAlwaysCutoutMode(WindowManager.LayoutParams lp) {
    // Changes only this one field, in place on the caller's params.
    lp.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }
}
