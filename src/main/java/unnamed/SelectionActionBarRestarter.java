/*
 * Fields are written once in the constructor and read only by q. q passes them to render in field
 * order, then the composer, then both flag words after dn6.S; only the first word has its low bit
 * forced on. The return value is always pnc.a.
 */
package unnamed;

/**
 * Holds every argument of SelectionActionBar.render so q can call it again with the composer it is
 * given.
 */
public final class SelectionActionBarRestarter implements u65 {

   public final int id;

   public final boolean b2;

   public final boolean b3;

   public final boolean b4;

   public final boolean b5;

   public final boolean b6;

   public final boolean b7;

   public final ActionCallback h1;

   public final ActionCallback h2;

   public final ActionCallback h3;

   public final ActionCallback h4;

   public final ActionCallback h5;

   public final Modifier2 modifier;

   public final ComposeLambda4 content;

   /**
    * Holds groupFlags; q ors in 1 before dn6.S, e.g. 4 becomes 5.
    */
   public final int changed;

   /**
    * Holds groupFlags2; passed to dn6.S with no bit changed.
    */
   public final int changedDefault;


   public SelectionActionBarRestarter(int id,
                        boolean b,
                        boolean b2,
                        boolean b3,
                        boolean b4,
                        boolean b5,
                        boolean b6,
                        ActionCallback h1,
                        ActionCallback h2,
                        ActionCallback h3,
                        ActionCallback h4,
                        ActionCallback h5,
                        Modifier2 modifier,
                        ComposeLambda4 content,
                        int groupFlags,
                        int groupFlags2) {
      this.id = id;
      // Parameters are stored one name up: b in b2, b2 in b3, through b6 in b7. render
      // receives b2..b7 in that order.
      this.b2 = b;
      this.b3 = b2;
      this.b4 = b3;
      this.b5 = b4;
      this.b6 = b5;
      this.b7 = b6;
      this.h1 = h1;
      this.h2 = h2;
      this.h3 = h3;
      this.h4 = h4;
      this.h5 = h5;
      this.modifier = modifier;
      this.content = content;
      this.changed = groupFlags;
      this.changedDefault = groupFlags2;
   }

   @Override
   public final Object q(Object o1, Object o2) {
       dg1 composer = (dg1) o1;
           ((Integer) o2).intValue();
           int updatedChanged = dn6.S(this.changed | 1);
           int updatedDefault = dn6.S(this.changedDefault);
           // This order must match render's parameters: id, b2 to b7, h1 to h5, modifier, content,
           // composer, then the two flag words.
           SelectionActionBar.render(
                  this.id,
                  this.b2,
                  this.b3,
                  this.b4,
                  this.b5,
                  this.b6,
                  this.b7,
                  this.h1,
                  this.h2,
                  this.h3,
                  this.h4,
                  this.h5,
                  this.modifier,
                  this.content,
                  composer,
                  updatedChanged,
                  updatedDefault);
          return pnc.a;
   }
}
