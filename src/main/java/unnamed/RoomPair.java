package unnamed;

/** The signalling server and room id pair of the room edit form. */
public final class RoomPair {
    public final String first;
    public final String second;

    public RoomPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoomPair)) {
            return false;
        }
        RoomPair other = (RoomPair) object;
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "RoomPair(first=" + this.first + ", second=" + this.second + ")";
    }
}
