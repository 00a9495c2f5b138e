/*
 * Computes a theme color from a source bitmap in a coroutine and writes it into the colorState
 * holder. invoke builds a fresh task bound to the given completion, runs its body at once, and
 * returns pnc.a whatever the body gives.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.materialkolor.ktx.ImageBitmapKt;

public final class ThemeColorTask extends heb implements SuspendFunction2 {
   public final boolean isDark;
   public final SourceBitmap bitmap;
   public final long themeVariant;
   public final pm7 colorState;
   public final int window;

   public ThemeColorTask(SourceBitmap bitmap, long themeVariant, boolean isDark, int window, pm7 colorState, Continuation2 continuation) {
      super(2, continuation);
      this.bitmap = bitmap;
      this.themeVariant = themeVariant;
      this.isDark = isDark;
      this.window = window;
      this.colorState = colorState;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      ThemeColorTask task = (ThemeColorTask)this.create((Continuation2)CompletionBridge.of(continuation), coroutineScope);
      pnc unit = pnc.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 continuation, Object value) {
      int window = this.window;
      pm7 colorState = this.colorState;
      return new ThemeColorTask(this.bitmap, this.themeVariant, this.isDark, window, colorState, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.checkResult(result);
      boolean isDark = this.isDark;
      int window = this.window;
      // themeColor_RPmYEkk receives the bitmap, theme variant, dark flag and window, and returns
      // the color as a long. That long is stored in colorState through the rememberThemeColor
      // accessor.
      long themeColor_RPmYEkk = ImageBitmapKt.themeColor_RPmYEkk(this.bitmap, this.themeVariant, isDark, window);
      ImageBitmapKt._access$rememberThemeColor_sW7UJKQ$lambda$2(this.colorState, themeColor_RPmYEkk);
      return pnc.a;
   }
}
