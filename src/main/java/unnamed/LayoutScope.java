package unnamed;

/**
 * The scope handed to a composable content lambda (a column, row, box or lazy item's content):
 * the real Compose scope, held by {@link LayoutScopeAdapter}.
 */
public interface LayoutScope extends ComposeBridge.RealValue {
}
