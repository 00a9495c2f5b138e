/*
 * Serializable profile interface that exposes its shared companion as Companion.
 */
package unnamed;

@Serializable2
public interface ProfileSource extends ProfileBase {

    ProfileSourceCompanion Companion = ProfileSourceCompanion.INSTANCE;

}
