/*
 * Runs one of three tasks chosen by mode, and the parameters are stored as Object and cast per
 * mode. Mode 0 draws a path's outline stroke plus a slightly enlarged fill, inside a canvas
 * shifted to a rectangle's corner. Mode 1 computes a clamped integer offset that places content
 * beside or centred on an anchor. Other modes pass a node id to ShareTargetFactory.applyUpdate.
 */
package unnamed;

public final class RenderAction implements Transformer
  {
  public final int mode;
  public final Object param1;
  public final Object param2;
  public final Object param3;
  /**
   * Every mode uses this value: as the stroke scale in mode 0, the gap from the anchor in mode 1,
   * and a forwarded value otherwise.
   */
  public final float scaleFactor;
  public final Object param4;

  public RenderAction(Rect2 param1, PathOutline param2, Brush param3, float scale, AndroidPath param4)
    {
    this.mode = 0;
    this.param1 = param1;
    this.param2 = param2;
    this.param3 = param3;
    this.scaleFactor = scale;
    this.param4 = param4;
    }

  @Override
  public Object transform(Object param)
    {
    int mode = this.mode;
    float scaleFactor = this.scaleFactor;
    UnitValue unitValue = UnitValue.INSTANCE;
    Object param4 = this.param4;
    Object param3 = this.param3;
    Object param2 = this.param2;
    Object param1 = this.param1;
    switch (mode)
      {
      case 0:
        {
        Rect2 clipRect = (Rect2) param1;
        PathOutline clipOutPath = (PathOutline) param2;
        Brush brush = (Brush) param3;
        AndroidPath mainPath = (AndroidPath) param4;
        CanvasScope scope = (CanvasScope) param;

        // Shifts the canvas so clipRect's top-left corner becomes the origin. The outer finally
        // shifts it back by the same amounts even if drawing throws.
        float negativeLeft = -clipRect.left;
        float negativeTop = -clipRect.top;
        ((ServiceAdapter) scope.getDrawContext().primary).translate(negativeLeft, negativeTop);
        try
          {
          // The stroke width is twice scaleFactor, so a scale of 1.5 draws a 3-unit outline.
          StrokeStyle stroke = new StrokeStyle(scaleFactor * 2.0f, 0.0f, 0, 0, 30);
          CanvasScope.drawPathDefault(scope, clipOutPath.path, brush, 0.0f, stroke, null, 52);
          long srcSize = scope.getSize();
          // The size packs width as float bits in the high 32 bits and height in the low 32. (w +
          // 1) / w grows each side by one unit, so a 100 by 50 area scales by 1.01 and 1.02, and a
          // zero side gives an infinite factor.
          float scaleX = (Float.intBitsToFloat((int) (srcSize >> 32)) + 1.0f) / Float.intBitsToFloat((int) (srcSize >> 32));
          float scaleY = (Float.intBitsToFloat((int) (srcSize & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
          long pivot = scope.getCenter();
          MultiStateHolder state = scope.getDrawContext();
          long savedState = state.getSize();
          // The scale applies only to the second draw. The finally block restores both the canvas
          // and the draw context's saved size.
          state.getCanvas().save();
          try
            {
            ((ServiceAdapter) state.primary).scale(scaleX, scaleY, pivot);
            CanvasScope.drawPathDefault(scope, mainPath, brush, 0.0f, null, null, 28);
            }
          finally
            {
            state.getCanvas().restore();
            state.setSize(savedState);
            }
          }
        finally
          {
          ((ServiceAdapter) scope.getDrawContext().primary).translate(-negativeLeft, -negativeTop);
          }

        return unitValue;
        }
      case 1:
        {
        SelectionState2 renderState = (SelectionState2) param1;
        SessionToken canvasSize = (MutableScreenState) param2;
        SessionToken borderEdge = (MutableScreenState) param3;
        SessionToken shadowEdge = (MutableScreenState) param4;
        Density2 density = (Density2) param;
        density.getClass();

        float anchorX = renderState.anchorX;
        float anchorY = renderState.anchorY;
        // Packs the anchor as two float bit patterns, x in the high half and y in the low half,
        // and then offsets it by canvasSize's packed value.
        long anchorBits = Float.floatToRawIntBits(anchorX);
        long packedAnchor = anchorBits << 32 | Float.floatToRawIntBits(anchorY) & 0xFFFFFFFFL;
        long containerBounds = PackedLongUtils.add(packedAnchor, ((PackedLongUtils) canvasSize.getValue()).packedValue);
        // borderEdge's value serves as the available area and shadowEdge's as the content size.
        // Both hold plain ints in each half, not float bits.
        long childOffset = ((PackedSize) borderEdge.getValue()).packedValue;
        long mainSize = ((PackedSize) shadowEdge.getValue()).packedValue;

        float childCenterY;
        float childCenterX;
        if (renderState.placeBeside)
          {
          // Beside placement first puts the content scaleFactor past the anchor on each axis, with
          // fallbacks to the left and above.
          float rawLeft = Float.intBitsToFloat((int) (containerBounds >> 32)) + scaleFactor;
          float candidateLeft = Float.intBitsToFloat((int) (containerBounds >> 32)) - scaleFactor;
          float mainWidth = (int) (mainSize >> 32);
          float offsetX = candidateLeft - mainWidth;
          float rawTop = Float.intBitsToFloat((int) (containerBounds & 4294967295L)) + scaleFactor;
          float candidateTop = Float.intBitsToFloat((int) (containerBounds & 4294967295L)) - scaleFactor - (int) (mainSize & 4294967295L);
          childCenterX = rawLeft;
          childCenterY = rawTop;
          // Flip to the other side when the content would run past the right edge
          if (!(mainWidth + rawLeft <= (int) (childOffset >> 32)))
            {
            // Example: with anchor x 100, scaleFactor 8, width 50 and an area width of 120, 108
            // plus 50 exceeds 120, so x becomes 100 - 8 - 50 = 42.
            childCenterX = offsetX;
            }
          // Placing the content above the anchor is preferred whenever that position stays
          // non-negative. With anchor y 200, a gap of 8 and a height of 30, y is 162.
          if (candidateTop >= 0.0f)
            {
            childCenterY = candidateTop;
            }
          }
        else
          {
          float rawLeft = Float.intBitsToFloat((int) (containerBounds >> 32));
          float rawTop = Float.intBitsToFloat((int) (containerBounds & 4294967295L));
          // Centred placement subtracts half the content size from the anchor on each axis.
          childCenterX = rawLeft - ((int) (mainSize >> 32)) / 2.0f;
          childCenterY = rawTop - ((int) (mainSize & 4294967295L)) / 2.0f;
          }

        int roundedX = AppUtil.roundFloatToInt(childCenterX);
        int maxX = (int) (childOffset >> 32) - (int) (mainSize >> 32);
        // Clamps into the range 0 to area minus size. When the content is larger than the area,
        // the upper bound becomes 0, so the content is pinned at 0.
        int clampedX = RangeUtils.coerceInIntRange(roundedX, 0, maxX >= 0 ? maxX : 0);
        int roundedY = AppUtil.roundFloatToInt(childCenterY);
        int maxY = (int) (childOffset & 4294967295L) - (int) (mainSize & 4294967295L);
        int clampedY = RangeUtils.coerceInIntRange(roundedY, 0, maxY >= 0 ? maxY : 0);

        // Packs the result with x in the high 32 bits and y in the low 32.
        long packedOffset = clampedY & 4294967295L | (long) clampedX << 32;
        return new PackedIntPair2(packedOffset);
        }
      default:
        {
        Holder holder = (Holder) param1;
        ResponseSource dispatcher = (ResponseSource) param2;
        RunState controller = (RunState) param3;
        Transformer logic = (Transformer) param4;
        long nodeId = ((Long) param).longValue();
        Object ownerClass = holder.value;
        // Throws NullPointerException while the holder's value is null.
        ownerClass.getClass();
        SceneNode sceneView = (SceneNode) ownerClass;
        ShareTargetFactory.applyUpdate(sceneView, nodeId, scaleFactor, dispatcher, controller, logic);
        return unitValue;
        }
      }
    }

  /**
   * Takes the mode explicitly. The argument order differs from the field order, with scale coming
   * second.
   */
  public RenderAction(Object param1, float scale, Object param2, SessionToken param3, Object param4, int mode)
    {
    this.mode = mode;
    this.param1 = param1;
    this.scaleFactor = scale;
    this.param2 = param2;
    this.param3 = param3;
    this.param4 = param4;
    }
  }
