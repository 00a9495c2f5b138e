/*
 * Forwards drawing and density conversion to one owned CanvasScope while tracking which DrawNode
 * is currently drawing. draw() installs a node together with the canvas, size, density, layout
 * direction and graphics layer in the shared drawContext. It then runs the node's onDraw with this
 * scope and puts the previous values back, so calls can nest. During that pass drawContent() moves
 * drawing down the node chain, either to the next draw nodes or, when there are none, to the
 * coordinator's content. recordLayer captures the current node for drawing done inside a layer.
 */
package unnamed;

public final class GraphicsLayerDrawScope implements DrawingScope {
   public final CanvasScope layer;
   /**
    * Set for the duration of draw() and put back to the previous node afterwards; drawContent and
    * recordLayer read it, and drawContent throws when it is null.
    */
   public DrawNode drawNode;

   public GraphicsLayerDrawScope() {
      CanvasScope canvasScope = new CanvasScope();
      this.layer = canvasScope;
   }

   @Override
   public final float spToDp(long sp) {
      return this.layer.spToDp(sp);
   }

   @Override
   public final float spToPx(long sp) {
      return this.layer.spToPx(sp);
   }

   @Override
   public final void drawGeometry(DrawGeometry geometry, float alpha, long color) {
      this.layer.drawGeometry(geometry, alpha, color);
   }

   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
      this.layer.drawLine(color, start, end, strokeWidth, cap);
   }

   @Override
   public final void drawBrushRect(PaintBrush brush, long topLeft, long size, float alpha, StrokeStyle style, ColorFilterSpec colorFilter, int blendMode) {
      this.layer.drawBrushRect(brush, topLeft, size, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final void drawCircle(long color, float radius, long center, StrokeStyle style) {
      this.layer.drawCircle(color, radius, center, style);
   }

   @Override
   public final long pxToSp(float px) {
      return this.layer.pxToSp(px);
   }

   @Override
   public final float intPxToDp(int px) {
      return this.layer.intPxToDp(px);
   }

   @Override
   public final float pxToDp(float px) {
      // Divides by the layer density; for example, 30px at density 3 gives 10dp.
      return px / this.layer.getDensity();
   }

   @Override
   public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec colorFilter, int blendMode) {
      this.layer.drawImageRect(image, srcOffset, srcSize, dstSize, alpha, colorFilter, blendMode);
   }

   @Override
   public final float getFontScale() {
      return this.layer.getFontScale();
   }

   /**
    * Either hands drawing to the next draw-kind nodes below the current one or, if there are none,
    * draws the coordinator's content. It must run inside draw() so that drawNode and drawContext
    * are set.
    */
   public final void drawContent() {
      CanvasScope layer = this.layer;
      MultiStateHolder drawParams = layer.drawContext;
      CanvasCommands canvas = layer.drawContext.getCanvas();
      DrawNode drawNode = this.drawNode;
      if (drawNode == null) {
         throw Errors.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
      }
      Node2 node = (Node2)drawNode;
      // Searching begins at the child of the current node's node, not at the node itself, so the
      // current node is not drawn again here.
      Node2 nextNode = node.node.child;
      // Look for the next draw node below this one, stopping at a layout node.
      search: {
         // The aggregate mask on the first child tells whether any node further down carries kind
         // bit 4; if not, the loop is skipped. In the loop, a node with bit 2 ends the search with
         // no result, and the first node with bit 4 is kept. A node with both bits counts as a
         // stop because bit 2 is tested first.
         if (nextNode != null && (nextNode.aggregateChildKindSet & 4) != 0) {
            for(; nextNode != null; nextNode = nextNode.child) {
               int kindSet = nextNode.kindSet;
               if ((kindSet & 2) != 0) {
                  break;
               }

               if ((kindSet & 4) != 0) {
                  break search;
               }
            }
         }

         // Reached both when nothing was found and when the walk stopped at a bit-2 node; nextNode
         // is cleared so the coordinator branch below runs.
         nextNode = null;
      }

      if (nextNode != null) {
         NodeVector pending = null;

         // Each step either draws a DrawNode through the owner's shared draw scope or expands a
         // delegating node. A DrawNode is sized by its coordinator's measured size and uses the
         // graphics layer stored in drawContext. After either step, the next node comes from
         // pending.
         while(nextNode != null) {
            if (nextNode instanceof DrawNode) {
               DrawNode next = (DrawNode)nextNode;
               LayerHandle graphicsLayer = (LayerHandle)drawParams.secondary;
               Point coordinator = NodeKinds.requireCoordinator(next, 4);
               long size = SizeConversions.toSize(coordinator.measuredSize);
               LayoutTreeNode layoutNode = coordinator.layoutNode;
               ((OwnerView)OwnerLookup.requireOwner(layoutNode)).getSharedDrawScope().draw(canvas, size, coordinator, next, graphicsLayer);
            } else if ((nextNode.kindSet & 4) != 0 && nextNode instanceof DelegatingNode) {
               // Walk the delegates; more than one draw delegate goes onto the pending stack.
               Node2 delegate = ((DelegatingNode)nextNode).delegate;
               // Counts draw-kind delegates. With exactly one, that delegate becomes the next node
               // directly. From the second on, the first and each further one are added to
               // pending; for example, delegates A and B that both have bit 4 give pending [A, B]
               // and nextNode null.
               int targetNodeCount = 0;

               for(; delegate != null; delegate = delegate.child) {
                  if ((delegate.kindSet & 4) != 0) {
                     ++targetNodeCount;
                     if (targetNodeCount == 1) {
                        nextNode = delegate;
                     } else {
                        if (pending == null) {
                           pending = new NodeVector(new Node2[16]);
                        }

                        if (nextNode != null) {
                           pending.add(nextNode);
                           nextNode = null;
                        }

                        pending.add(delegate);
                     }
                  }
               }

               // A single delegate skips the pop, so it is processed next without touching
               // pending.
               if (targetNodeCount == 1) {
                  continue;
               }
            }

            // The loop ends when this yields null; pending stays null until some delegating node
            // has two or more draw delegates.
            nextNode = NodeKinds.popOrNull(pending);
         }

         // Returning here keeps the coordinator fallback below from also drawing.
         return;
      }

      // No further draw node exists, so the content is drawn by the coordinator that holds kind 4
      // for this node. When this node is that coordinator's tail, drawing moves to the wrapped
      // coordinator instead.
      Point coordinator = NodeKinds.requireCoordinator(drawNode, 4);
      if (coordinator.getTail() == node.node) {
         coordinator = coordinator.wrapped;
      }

      coordinator.drawWithLayer(canvas, (LayerHandle)drawParams.secondary);
   }

   @Override
   public final float getDensity() {
      return this.layer.getDensity();
   }

   /**
    * Sets up drawContext for one node and restores it afterwards. Saving the previous node and
    * parameters lets a nested draw() on the same scope return to the outer node.
    */
   public final void draw(CanvasCommands canvas, long size, Point coordinator, DrawNode drawNode, LayerHandle graphicsLayer) {
      DrawNode previousDrawNode = this.drawNode;
      this.drawNode = drawNode;
      TextDirection layoutDirection = coordinator.layoutNode.layoutDirection;
      MultiStateHolder drawParams = this.layer.drawContext;
      Density2 previousDensity = drawParams.getDensity();
      TextDirection previousLayoutDirection = drawParams.getLayoutDirection();
      CanvasCommands previousCanvas = drawParams.getCanvas();
      long previousSize = drawParams.getSize();
      LayerHandle previousGraphicsLayer = (LayerHandle)drawParams.secondary;
      // The coordinator itself is passed as the density source.
      drawParams.setDensity(coordinator);
      drawParams.setLayoutDirection(layoutDirection);
      drawParams.setCanvas(canvas);
      drawParams.setSize(size);
      drawParams.secondary = graphicsLayer;
      // This save and the restore in the finally block bracket onDraw, so canvas state changed by
      // the node does not carry over to the caller, even if onDraw throws.
      canvas.save();

      try {
         drawNode.onDraw(this);
      } finally {
         canvas.restore();
         // Each drawContext field goes back to its value from before this call, in the finally
         // block, so an exception from onDraw leaves the outer values intact.
         drawParams.setDensity(previousDensity);
         drawParams.setLayoutDirection(previousLayoutDirection);
         drawParams.setCanvas(previousCanvas);
         drawParams.setSize(previousSize);
         drawParams.secondary = previousGraphicsLayer;
      }

      this.drawNode = previousDrawNode;
   }

   @Override
   public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, StrokeStyle style) {
      this.layer.drawRoundRect(color, topLeft, size, cornerRadius, style);
   }

   @Override
   public final long getSize() {
      return this.layer.getSize();
   }

   @Override
   public final float dpToPx(float dp) {
      // Multiplies by density; for example, 4dp at density 2.5 gives 10px.
      return this.layer.getDensity() * dp;
   }

   @Override
   public final void drawPath(PathData path, long color, float alpha, StrokeStyle style) {
      this.layer.drawPath(path, color, alpha, style);
   }

   @Override
   public final TextDirection getLayoutDirection() {
      return this.layer.params.layoutDirection;
   }

   @Override
   public final MultiStateHolder getDrawContext() {
      return this.layer.drawContext;
   }

   @Override
   public final int roundSpToPx(long sp) {
      return this.layer.roundSpToPx(sp);
   }

   @Override
   public final void drawImage(BitmapImage image, long topLeft, float alpha, ColorFilterSpec colorFilter, int blendMode) {
      this.layer.drawImage(image, topLeft, alpha, colorFilter, blendMode);
   }

   @Override
   public final void recordLayer(long size, Transformer block, LayerHandle target) {
      DrawNode node = this.drawNode;
      // Reads drawNode now, so the holder keeps the node that was active when recording started,
      // even after draw() has put a different one back.
      target.record(this, getLayoutDirection(), size, new LambdaHolder(this, node, block, 29));
   }

   @Override
   public final long dpToSp(float dp) {
      return this.layer.dpToSp(dp);
   }

   @Override
   public final long dpSizeToSize(long dpSize) {
      return this.layer.dpSizeToSize(dpSize);
   }

   @Override
   public final void drawRect(long color, long topLeft, long size, float alpha, StrokeStyle style, ColorFilterSpec colorFilter, int blendMode) {
      this.layer.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final int roundDpToPx(float dp) {
      return this.layer.roundDpToPx(dp);
   }

   @Override
   public final void drawBrushPath(PathData path, PaintBrush brush, float alpha, StrokeStyle style, ColorFilterSpec colorFilter, int blendMode) {
      this.layer.drawBrushPath(path, brush, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final long getCenter() {
      return this.layer.getCenter();
   }

   @Override
   public final void drawBrushRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, StrokeStyle style, ColorFilterSpec colorFilter, int blendMode) {
      this.layer.drawBrushRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode);
   }

   @Override
   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle style) {
      this.layer.drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style);
   }

   @Override
   public final long sizeToDpSize(long size) {
      return this.layer.sizeToDpSize(size);
   }
}
