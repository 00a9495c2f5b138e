/*
 * An Editable factory that builds a ReflectiveEditable of the configured class when editableClass
 * is set, and otherwise falls back to the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static volatile ClassAwareEditableFactory instance;
    public static Class<?> editableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(final CharSequence charSequence) {
        // The static is read once into a local, so the null check and the use see the same class.
        final Class<?> editableClass = ClassAwareEditableFactory.editableClass;
        if (editableClass != null) {
            return new ReflectiveEditable(editableClass, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
