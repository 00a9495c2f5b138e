/*
 * Three tracking states, declared in the order InMeasureBlock, InLayoutBlock, NotUsed, so their
 * ordinals run from 0 to 2.
 */
package unnamed;

public enum LayoutTrackingMode {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
