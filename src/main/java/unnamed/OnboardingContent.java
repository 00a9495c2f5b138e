/*
 * Composable lambda that decides the app's root content: any nonzero key wraps a key-0 instance in
 * AppTheme, and key 0 builds a full-size box node holding one of three branches. showAgreement
 * shows the agreement screen; otherwise a true completedState shows the onboarding screen;
 * otherwise the navigator's main content is drawn with its overlay, prompt and notice layers. The
 * action callbacks given to both screens are remembered and built with completedState.
 */
package unnamed;

import cafe.adriel.voyager.navigator.Navigator;
import com.teldalor.ui.screen.onboarding.OnboardingScreen;
import com.teldalor.ui.screen.onboarding.WelcomeAgreementScreen;

public final class OnboardingContent implements SuspendBiFunction {
   public final int key;
   public final boolean showAgreement;
   public final Navigator navigator;
   public final SuspendBiFunction content;
   public final StateHolder completedState;

   public OnboardingContent(boolean showAgreement, Navigator navigator, SuspendBiFunction content, StateHolder completedState, int key) {
      this.key = key;
      this.showAgreement = showAgreement;
      this.navigator = navigator;
      this.content = content;
      this.completedState = completedState;
   }

   // key 0 draws the screen inside a box node; any other key wraps that content in the app theme
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UnitValue result = UnitValue.INSTANCE;
      switch (this.key) {
         case 0: {
            TrackedLambda trailing = OnboardingSingletons.trailingContent;
            int changed = (Integer) changedArg;
            boolean shouldCompose = (changed & 3) != 2;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            // Low bits 2 in changed make shouldCompose false; shouldRun then decides whether to
            // run or skip to the group end.
            if (composer.shouldRun(changed & 1, shouldCompose)) {
               FillModifier fill = SizeModifiers.fillMaxSize;
               // The box's measure rule aligns children to the top start.
               MeasureRule measureRule = BoxLayouts.measureRule(Alignments.topStart, false);
               int keyHash = Long.hashCode(composer.keyHash);
               LocalValueMap locals = composer.currentLocals();
               Modifier2 modifier = ModifierMaterializer.materialize(composer, fill);
               composer.startNode();
               // A new node is created only while the composer is inserting; on recomposition the
               // existing node is reused, and the setters below then update it.
               if (composer.inserting) {
                  composer.createNode(NodeConstructors.nodeFactory);
               } else {
                  composer.useNode();
               }
               // Measure rule, locals and key hash are set before refresh and the modifier after
               // it, and all of these run between startNode and finishNode.
               NodeUpdater.set(composer, NodeSetters.setMeasureRule, measureRule);
               NodeUpdater.set(composer, NodeSetters.setLocals, locals);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.set(composer, NodeSetters.setKeyHash, boxedKeyHash);
               NodeUpdater.refresh(composer);
               NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
               Object empty = ComposerDefaults.EMPTY;
               if (this.showAgreement) {
                  // Each branch sits in its own group with a distinct key, so switching branches
                  // does not mix their remembered values.
                  composer.startGroup(-1852032916);
                  Object remembered = composer.rememberedValue();
                  // ComposerDefaults.EMPTY marks a slot with nothing remembered yet, so the
                  // callback is built once and reused on later passes.
                  if (remembered == empty) {
                     remembered = new SharedActions(29, this.completedState);
                     composer.updateRememberedValue(remembered);
                  }
                  ActionCallback onAccept = (ActionCallback) remembered;
                  new WelcomeAgreementScreen(onAccept).render(0, composer);
                  composer.end(false);
               } else if ((Boolean) this.completedState.getValue()) {
                  composer.startGroup(-1851631156);
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new OnboardingActions(0, this.completedState);
                     composer.updateRememberedValue(remembered);
                  }
                  ActionCallback onFinish = (ActionCallback) remembered;
                  new OnboardingScreen(onFinish).render(0, composer);
                  composer.end(false);
               } else {
                  composer.startGroup(-1851279709);
                  MainContent.render(this.navigator, this.content, composer, 0);
                  OverlayLayer.render(null, composer, 0);
                  PromptLayer.render(null, composer, 0);
                  NoticeLayer.render(0, composer);
                  composer.end(false);
               }
               // The node started above ends with finishNode, which is given
               // OnboardingSingletons.trailingContent.
               SharedHelpers.finishNode(0, trailing, composer, true);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         default: {
            int changed = (Integer) changedArg;
            boolean shouldCompose = (changed & 3) != 2;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRun(changed & 1, shouldCompose)) {
               // The theme wraps a fresh key-0 copy of this lambda with the same captured values,
               // held by LambdaMemo.remember under a fixed key.
               AppTheme.apply(LambdaMemo.remember(1947893336, new OnboardingContent(this.showAgreement, this.navigator, this.content, this.completedState, 0), composer), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
      }
   }
}
