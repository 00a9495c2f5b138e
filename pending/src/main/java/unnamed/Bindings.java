/*
 * Runtime-retained annotation that carries an array of Binding values.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Bindings {
    Binding[] value();
}
