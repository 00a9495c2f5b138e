package unnamed;

/**
 * Draws two of the tables of a {@link QrEncoderState}: kind {@code 0} draws the numeric and kanji
 * tables, any other kind draws the alpha and byte tables.
 */
public final class TableFunction implements QuadFunction {
   public final QrEncoderState state;
   public final int kind;

   /**
    * The argument order differs from the field order: var1 is the state and var2 the kind.
    */
   public TableFunction(QrEncoderState var1, int var2) {
      super();
      this.kind = var2;
      this.state = var1;
   }

   @Override
   public final Object invoke(Object drawScope, Object drawer, Object cellSize, Object drawableHeight) {
      UnitValue unit = UnitValue.INSTANCE;
      QrEncoderState state = this.state;
      RenderScope scope = (RenderScope) drawScope;
      CanvasDrawer canvasDrawer = (CanvasDrawer) drawer;
      // The boxed cell size and drawable height are passed unchanged to every table.
      Integer size = (Integer) cellSize;
      Integer height = (Integer) drawableHeight;
      // Within each pair, the first table is drawn before the second.
      switch (this.kind) {
         case 0:
            state.numericTable.invoke(scope, canvasDrawer, size, height);
            state.kanjiTable.invoke(scope, canvasDrawer, size, height);
            return unit;
         default:
            state.alphaTable.invoke(scope, canvasDrawer, size, height);
            state.byteTable.invoke(scope, canvasDrawer, size, height);
            return unit;
      }
   }
}
