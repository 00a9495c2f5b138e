/*
 * Snapshot of one indirect pointer's change between two samples: its id, the current and previous
 * time, position and pressed state, and the current pressure. Every field except consumed is
 * final, so consumed is the only value that can change after construction. toString prints all
 * nine fields, formatting the id with PointerIds and both position longs with PackedLongUtils.
 */
package unnamed;

public final class IndirectPointerInputChange {
    /**
     * Starts false, since the constructor never sets it.
     */
    public boolean consumed;
    public final long previousPosition;
    public final boolean previousPressed;
    public final float pressure;
    public final long id;
    public final long position;
    public final long previousUptimeMillis;
    public final boolean pressed;
    public final long uptimeMillis;

    public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    @Override
    public final String toString() {
        String idText = PointerIds.pointerIdToString(this.id);
        String positionText = PackedLongUtils.toOffsetString(this.position);
        String previousPositionText = PackedLongUtils.toOffsetString(this.previousPosition);
        boolean consumed = this.consumed;
        // The helpers receive labels and values in output order; consumed is printed last under
        // the label isConsumed.
        StringBuilder stringBuilder = Hashing.builderWithLong("IndirectPointerInputChange(id=", idText, ", uptimeMillis=", this.uptimeMillis);
        stringBuilder.append(", position=");
        stringBuilder.append(positionText);
        stringBuilder.append(", pressed=");
        stringBuilder.append(this.pressed);
        stringBuilder.append(", pressure=");
        stringBuilder.append(this.pressure);
        stringBuilder.append(", previousUptimeMillis=");
        HashUtils.appendLongField(stringBuilder, ", previousPosition=", this.previousUptimeMillis, previousPositionText);
        Hashing.appendBooleans(", previousPressed=", ", isConsumed=", stringBuilder, this.previousPressed, consumed);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
