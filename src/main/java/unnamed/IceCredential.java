package unnamed;

import java.util.Objects;

/**
 * An ICE candidate as the signalling messages carry it: the media stream id (mid), the media line
 * index and the candidate line.
 */
public final class IceCredential {
    public final String mid;
    public final int index;
    public final String candidate;

    public IceCredential(String mid, int index, String candidate) {
        this.mid = mid;
        this.index = index;
        this.candidate = candidate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IceCredential)) {
            return false;
        }
        IceCredential that = (IceCredential) other;
        return Objects.equals(this.mid, that.mid) && this.index == that.index && Objects.equals(this.candidate, that.candidate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mid, this.index, this.candidate);
    }

    @Override
    public String toString() {
        return "IceCredential(mid=" + this.mid + ", index=" + this.index + ", candidate=" + this.candidate + ")";
    }
}
