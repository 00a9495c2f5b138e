/*
 * Holds the single shared RESUME_TOKEN, created once as a vo6 when the class loads.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final vo6 RESUME_TOKEN = new vo6("RESUME_TOKEN", 27);
}
