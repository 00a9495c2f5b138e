/*
 * Node that prints the value of D() between "<![CDATA[" and "]]>", names itself "#cdata", and
 * routes clone and both copy methods through G.
 */
package unnamed;

public final class tt0 extends dac {
   public tt0 G() {
      return (tt0) super.F_2();
   }

   @Override
   public final dac F_2() {
      return G();
   }

   @Override
   public final Object clone() {
      return G();
   }

   @Override
   public final f38 g_3() {
      return G();
   }

   @Override
   public final String r() {
      return "#cdata";
   }

   @Override
   public final void v(Event2 out, Context4 settings) {
      out.append("<![CDATA[");
      out.append(D());
      out.append("]]>");
   }
}
