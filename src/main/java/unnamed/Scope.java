package unnamed;

/**
 * The scope of a composable body's children (short name): a real layout scope (column, row, box).
 */
public interface Scope extends ComposeBridge.RealValue {
}
