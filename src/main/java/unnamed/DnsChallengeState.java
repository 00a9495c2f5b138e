package unnamed;

/** A folder picked in a folder picker: challenge holds the folder's path. */
public final class DnsChallengeState {
    public final String challenge;

    public DnsChallengeState(String challenge) {
        this.challenge = challenge;
    }
}
