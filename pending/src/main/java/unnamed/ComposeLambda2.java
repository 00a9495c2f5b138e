/*
 * Replays a call to SharedUtils.SyncStatusIndicator: the constructor captures every argument, and
 * q calls it again with the composer it receives and a flag word made from changed.
 */
package unnamed;

public final class ComposeLambda2 extends lf6 implements u65 {
   public final SyncStatus status;

   public final Progress progress;

   public final Long lastSync;

   public final Modifier2 modifier;

   public final boolean enabled;

   public final Modifier2 contentModifier;

   public final ComposeLambda4 content;

   public final int changed;

   public ComposeLambda2(SyncStatus status, Progress progress, Long lastSync, Modifier2 modifier,
           boolean enabled, Modifier2 contentModifier, ComposeLambda4 content,
           int changed) {
      super(2);
      this.status = status;
      this.progress = progress;
      this.lastSync = lastSync;
      this.modifier = modifier;
      this.enabled = enabled;
      this.contentModifier = contentModifier;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object q(Object p1, Object p2) {
      dg1 composer = (dg1) p1;
      ((Number) p2).intValue();
      // changed | 1 forces the lowest bit before dn6.S, e.g. 6 becomes 7 and 7 stays 7.
      SharedUtils.SyncStatusIndicator(this.status, this.progress, this.lastSync, this.modifier, this.enabled,
              this.contentModifier, this.content, composer, dn6.S(this.changed | 1));
      return pnc.a;
   }
}
