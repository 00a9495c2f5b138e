package unnamed;

/**
 * The inner padding handed to page content: stands for the real
 * {@link androidx.compose.foundation.layout.PaddingValues}.
 */
public interface ParamScope extends ComposeBridge.RealValue {
}
