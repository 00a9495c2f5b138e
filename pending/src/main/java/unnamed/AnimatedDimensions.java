/*
 * Holds three dimension values and turns them into a size that the composition can read. Without a
 * host, rememberAnimatedSize returns remembered state fixed at startValue. With a host, it
 * collects the host's interactions into a remembered list, picks a target from the last one and
 * animates a Reporter toward it through a launched effect. Equality and hashing use startValue and
 * endValue only.
 */
package unnamed;

public final class AnimatedDimensions {
   public final float startValue;
   public final float endValue;
   public final float midValue;

   /**
    * Remembered values come back in the order they were stored, so the remember calls in each
    * branch must keep their order. The outer replace group opened here is closed by the end call
    * just before the return.
    */
   public final SessionToken rememberAnimatedSize(boolean animate, Host host, Composer composerArg, int changed) {
      ComposerImpl composer = (ComposerImpl)composerArg;
      composer.startReplaceGroup(-1763481333);
      float target = this.startValue;
      SessionHelper empty = ComposerDefaults.EMPTY;
      SessionToken result;
      if (host == null) {
         composer.startReplaceGroup(167726411);
         Object state = composer.rememberedValue();
         if (state == empty) {
            // Created only on the first pass, with startValue in dp. Later calls reuse the same
            // state, so a different startValue afterwards does not reach it through this branch.
            state = StateFactory.mutableState(new Dp(target));
            composer.updateRememberedValue(state);
         }

         result = (MutableScreenState)state;
         composer.end(false);
      } else {
         composer.startReplaceGroup(167799447);
         composer.end(false);
         Object events = composer.rememberedValue();
         if (events == empty) {
            events = new CacheList();
            composer.updateRememberedValue(events);
         }

         CacheList interactions = (CacheList)events;
         // The host has changed when its bits in the changed mask say so or the composer notices it
         boolean hostChanged = (changed & 112 ^ 48) > 32 && composer.changed(host) || (changed & 48) == 32;
         Object collector = composer.rememberedValue();
         // The collector is remembered again when the host changes, so a new host gets a fresh
         // collector that writes into the same interaction list.
         if (hostChanged || collector == empty) {
            collector = new DispatchContinuation2(host, interactions, null, 1);
            composer.updateRememberedValue(collector);
         }

         AppContextHolder.launchEffect(composer, (SuspendBiFunction)collector, host);
         InteractionEvent last = (InteractionEvent)CollectionsKt.lastOrNull(interactions);
         // Target from the last interaction: not animating, or a StartEvent, gives 0; a
         // NoOpHandler gives endValue; a StopEvent gives 0; a ResizeEvent gives midValue. Anything
         // else, including an empty list, keeps startValue. For example, animate true with a
         // ResizeEvent last targets midValue.
         if (animate && !(last instanceof StartEvent)) {
            if (last instanceof NoOpHandler) {
               target = this.endValue;
            } else if (!(last instanceof StopEvent)) {
               if (last instanceof ResizeEvent) {
                  target = this.midValue;
               }
            } else {
               target = 0.0F;
            }
         } else {
            target = 0.0F;
         }

         Object animatable = composer.rememberedValue();
         if (animatable == empty) {
            // The Reporter starts at the first target computed here; later targets reach it only
            // through the effect below.
            animatable = new Reporter(new Dp(target), FileOps.converter, null, 12);
            composer.updateRememberedValue(animatable);
         }

         Reporter reporter = (Reporter)animatable;
         Dp targetDp = new Dp(target);
         boolean effectChanged = composer.changedInstance(reporter)
            | composer.changedFloat(target)
            | ((changed & 14 ^ 6) > 4 && composer.changedBoolean(animate) || (changed & 6) == 4)
            | (((changed & 896 ^ 384) <= 256 || !composer.changed(this)) && (changed & 384) != 256 ? false : true)
            | composer.changedInstance(last);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new ReporterContinuation(reporter, target, animate, this, last, null, 1);
            composer.updateRememberedValue(effect);
         }

         // The target in dp is passed as the key, and the effect is rebuilt when the Reporter,
         // target, animate flag, this object or the last interaction changes.
         AppContextHolder.launchEffect(composer, (SuspendBiFunction)effect, targetDp);
         result = reporter.state;
      }

      composer.end(false);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof AnimatedDimensions) {
            AnimatedDimensions dimensions = (AnimatedDimensions)other;
            if (Dp.equal(this.startValue, dimensions.startValue)
               && Dp.equal(0.0F, 0.0F)
               && Dp.equal(0.0F, 0.0F)
               && Dp.equal(this.endValue, dimensions.endValue)
               && Dp.equal(0.0F, 0.0F)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = HashUtils.combineFloat(0.0F, HashUtils.combineFloat(0.0F, Float.hashCode(this.startValue) * 31, 31), 31);
      result = HashUtils.combineFloat(this.endValue, result, 31);
      return Float.hashCode(0.0F) + result;
   }

   public AnimatedDimensions(float startValue, float endValue, float midValue) {
      this.startValue = startValue;
      this.endValue = endValue;
      this.midValue = midValue;
   }
}
