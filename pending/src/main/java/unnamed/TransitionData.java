/*
 * Holds the settings of a transition as an immutable value: fade, changeSize and scale specs, a
 * hold flag and an effects map. The mask constructor substitutes defaults for chosen parameters
 * and then delegates to the full constructor. equals, hashCode and toString all cover these same
 * five fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData
  {
  public final FadeSpec fade;
  public final ChangeSizeSpec changeSize;
  public final ScaleSpec scale;
  public final boolean hold;
  public final Map effectsMap;

  // Parameters whose bit is set in mask fall back to their defaults
  public TransitionData(
      FadeSpec fade,
      ChangeSizeSpec changeSize,
      ScaleSpec scale,
      LinkedHashMap effectsMap,
      int mask)
    {
    // Bit 1 drops fade, bit 4 drops changeSize, bit 8 drops scale, and bit 64 swaps the map for
    // ButtonState.EMPTY. hold is true unless bit 32 is set, so mask 97 nulls fade, turns hold off
    // and empties the map but keeps changeSize and scale.
    this((mask & 1) != 0 ? null : fade,
        (mask & 4) != 0 ? null : changeSize,
        (mask & 8) != 0 ? null : scale,
        (mask & 32) == 0,
        (mask & 64) != 0 ? ButtonState.EMPTY : effectsMap);
    }

  @Override
  public boolean equals(Object other)
    {
    if (this == other)
      {
      return true;
      }
    if (!(other instanceof TransitionData))
      {
      return false;
      }
    TransitionData data = (TransitionData) other;
    if (!ColorUtils.areEqual(fade, data.fade))
      {
      return false;
      }
    if (!ColorUtils.areEqual(changeSize, data.changeSize))
      {
      return false;
      }
    if (!ColorUtils.areEqual(scale, data.scale))
      {
      return false;
      }
    if (hold != data.hold)
      {
      return false;
      }
    if (!ColorUtils.areEqual(effectsMap, data.effectsMap))
      {
      return false;
      }
    return true;
    }

  @Override
  public int hashCode()
    {
    // Follows the 31-multiplier hash pattern, where 961 is 31 squared. Null specs count as 0, but
    // effectsMap is hashed directly and must not be null.
    int result = (fade == null ? 0 : fade.hashCode()) * 961;
    result = (result + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
    int combined = HashUtils.combineBoolean((result + (scale != null ? scale.hashCode() : 0)) * 961, 31, hold);
    return effectsMap.hashCode() + combined;
    }

  @Override
  public String toString()
    {
    // slide and veil always print as literal null because the class holds no fields for them.
    return "TransitionData(fade=" + fade + ", slide=null, changeSize=" + changeSize + ", scale=" + scale + ", veil=null, hold=" + hold + ", effectsMap=" + effectsMap + ")";
    }

  public TransitionData(
      FadeSpec fade,
      ChangeSizeSpec changeSize,
      ScaleSpec scale,
      boolean hold,
      Map effectsMap)
    {
    this.fade = fade;
    this.changeSize = changeSize;
    this.scale = scale;
    this.hold = hold;
    this.effectsMap = effectsMap;
    }
  }
