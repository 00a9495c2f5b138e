/*
 * A v63 view that overrides dispatchDraw and dispatchGetDisplayList with empty bodies, so neither
 * does any work here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class ChildDrawView extends v63 {
    public ChildDrawView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
