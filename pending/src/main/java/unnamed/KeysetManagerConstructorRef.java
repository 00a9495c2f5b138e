/*
 * Reference to the KeysetManager constructor that takes a View, shared as INSTANCE with arity 1.
 * transform casts its argument to View, so any other type throws ClassCastException, and returns a
 * new KeysetManager.
 */
package unnamed;

import android.view.View;

public final class KeysetManagerConstructorRef extends FunctionReferenceBase implements Transformer {

    public static final KeysetManagerConstructorRef INSTANCE = new KeysetManagerConstructorRef(1, KeysetManager.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public KeysetManagerConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity,owner,name,signature,flags);
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        View p0 = (View) obj;
        return new KeysetManager(p0);
    }
}
