package unnamed;

/**
 * Padding values handed to content (short name): stands for the real
 * {@link androidx.compose.foundation.layout.PaddingValues}.
 */
public interface lj8 extends ComposeBridge.RealValue {
}
