package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates whether a reference should be stored as a strong or weak reference.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReferenceMode {
    /**
     * The type of reference.
     *
     * @return The reference type
     */
    ReferenceStrength references() default ReferenceStrength.Weak;
}
