/*
 * Holds what the test-connection button shows: its label text and whether a progress indicator
 * appears. Two instances are equal only when both values match. The text must not be null, because
 * equals and hashCode call methods on it.
 */
package unnamed;

public final class TestConnectionButtonContentState {
    public final String text;
    public final boolean showProgress;

    public TestConnectionButtonContentState(String text, boolean showProgress) {
        this.text = text;
        this.showProgress = showProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestConnectionButtonContentState)) {
            return false;
        }
        TestConnectionButtonContentState other = (TestConnectionButtonContentState) obj;
        return this.text.equals(other.text) && this.showProgress == other.showProgress;
    }

    @Override
    public final int hashCode() {
        // Like equals, the hash covers both fields, so instances with the same text and progress
        // flag hash alike.
        return Boolean.hashCode(this.showProgress) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TestConnectionButtonContentState(text=" + this.text + ", showProgress=" + this.showProgress + ")";
    }
}
