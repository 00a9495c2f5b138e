/*
 * Callback contract that writes a transform into a Matrix supplied by the caller.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransform {
    void applyMatrix(Matrix outMatrix);
}
