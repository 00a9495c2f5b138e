package unnamed;

/**
 * A shape (short name): stands for the real {@code androidx.compose.ui.graphics.Shape}.
 */
public interface eo9 extends ComposeBridge.RealValue {
}
