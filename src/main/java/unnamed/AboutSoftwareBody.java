package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The about screen's scaffold body: the software update section inside the scaffold's padding. */
public final class AboutSoftwareBody implements ContentFunction2 {
   public final int caseIndex;

   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedD;
   public final Object capturedZ;
   public final Object capturedD2;
   public final Object capturedY1;
   public final Object capturedX1;
   public final Object capturedE2;

   /**
    * caseIndex 0 is the about screen's content. Here capturedE2 comes before capturedX1, unlike the
    * field order.
    */
   public AboutSoftwareBody(Object capturedX, Object capturedY, Object capturedD, Object capturedZ, Object capturedD2, Object capturedY1, Object capturedE2, Object capturedX1) {
      this.caseIndex = 0;
      this.capturedX = capturedX;
      this.capturedY = capturedY;
      this.capturedD = capturedD;
      this.capturedZ = capturedZ;
      this.capturedD2 = capturedD2;
      this.capturedY1 = capturedY1;
      this.capturedE2 = capturedE2;
      this.capturedX1 = capturedX1;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int caseIndex = this.caseIndex;
      Object empty = ComposerDefaults.EMPTY;
      pnc unit = pnc.a;
      Object capturedX1 = this.capturedX1;
      Object capturedE2 = this.capturedE2;
      Object capturedY1 = this.capturedY1;
      Object capturedD2 = this.capturedD2;
      Object capturedZ = this.capturedZ;
      Object capturedD = this.capturedD;
      Object capturedY = this.capturedY;
      Object capturedX = this.capturedX;
      switch (caseIndex) {
      case 0: {
         AppSettings settings = (AppSettings) capturedX;
         AppUpdateSnapshot snapshot = (AppUpdateSnapshot) capturedY;
         CoroutineScope scope = (CoroutineScope) capturedD;
         SyncController updateManager = (SyncController) capturedZ;
         Context3 context = (Context3) capturedD2;
         SessionToken statusState = (SessionToken) capturedY1;
         SessionToken autoCaptureState = (SessionToken) capturedE2;
         pm7 state = (pm7) capturedX1;
         ParamScope paddings = (ParamScope) p1;
         ComposerHandle composerHandle = (ComposerHandle) p2;
         int i = (Integer) p3;
         paddings.getClass();
         // When neither bit 2 nor bit 4 is set, one of them is added based on g(paddings): 4 if it
         // returns true, 2 otherwise.
         if ((i & 6) == 0) {
            i |= ((l95) composerHandle).g(paddings) ? 4 : 2;
         }

         // The mask is 0x13 = 19, covering bits 1, 2 and 16. shouldRun is false only when the
         // result is 16 + 2 = 18. For example, flags of 16 become 18 after the step above when g
         // returns false, and 18 & 19 = 18.
         boolean shouldRun = (i & 0x13) != 18;
         l95 composer = (l95) composerHandle;
         // When V returns false nothing is built, and only Y is called.
         if (composer.V(i & 1, shouldRun)) {
            SectionConfig config = SectionConfigs.DEFAULT;
            int sectionFlags = SoftwareUpdateSection.DEFAULT_FLAGS;
            Platform platform = Platform.current;
            platform.getClass();
            // This is true on every platform except JS.
            boolean notJs = platform != Platform.JS;
            UpdateChannel status = (UpdateChannel) statusState.getValue();
            boolean supported = (Boolean) autoCaptureState.getValue();
            boolean dependencies = composer.i(settings);
            Object setterValue = composer.Q();
            // Each value below follows the same rule. It is read with Q, then rebuilt and stored
            // with o0 only when its dependency check returns true or Q returns the empty marker.
            // The setter reference captures only settings, so settings is its only check.
            if (dependencies || setterValue == empty) {
               setterValue = new SetAutoCaptureLogsReference(1, settings, AppSettings.class, "setAutoCaptureLogs", "setAutoCaptureLogs(Z)V", 0);
               composer.o0(setterValue);
            }

            f75 setterReference = (f75) setterValue;
            ModifierAdapter modifier = Paddings.paddingValues(FillModifiers.fillSize, paddings);
            boolean installChanged = composer.i(scope) | composer.i(updateManager);
            Object installValue = composer.Q();
            if (installChanged || installValue == empty) {
               installValue = new UpdateCheckAction(scope, state, updateManager);
               composer.o0(installValue);
            }

            ActionCallback installAction = (ActionCallback) installValue;
            Object noopValue = composer.Q();
            // No dependency is checked here, so after it is first built the stored instance is
            // reused.
            if (noopValue == empty) {
               noopValue = new IgnoreValue();
               composer.o0(noopValue);
            }

            Transformer noopTransformer = (Transformer) noopValue;
            boolean managerChanged = composer.i(updateManager);
            Object managerValue = composer.Q();
            if (managerChanged || managerValue == empty) {
               managerValue = new UpdateChannelChange(updateManager, state);
               composer.o0(managerValue);
            }

            Transformer managerTransformer = (Transformer) managerValue;
            boolean contextChanged = composer.i(context);
            Object contextValue = composer.Q();
            if (contextChanged || contextValue == empty) {
               contextValue = new OpenUpdateHistory(context);
               composer.o0(contextValue);
            }

            SoftwareUpdateSection.content(
               "1.1.2",
               notJs,
               snapshot,
               installAction,
               noopTransformer,
               modifier,
               status,
               managerTransformer,
               (ActionCallback) contextValue,
               supported,
               (Transformer) setterReference,
               composer,
               24576,
               0
            );
         } else {
            composer.Y();
         }
         return unit;
      }
      }
      return unit;
   }
}
