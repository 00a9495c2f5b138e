/*
 * Draws by first running the transformer on the draw scope, then drawing the content.
 */
package unnamed;

public final class DrawContentNode extends NodeOwner implements DrawNode {

   public Transformer transformer;

   @Override
   public final void draw(GraphicsLayerDrawScope params) {
      this.transformer.invoke(params);
      params.drawContent2();
   }

}
