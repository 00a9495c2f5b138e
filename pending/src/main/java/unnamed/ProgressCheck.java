/*
 * Answers a yes/no question about a PlaybackController. Kind 0 reports whether position.i() is
 * below limit.i(), and any other kind whether position.i() is above zero.
 */
package unnamed;

public final class ProgressCheck implements f65
{
    public final PlaybackController state;
    public final int kind;
    
    public ProgressCheck(final PlaybackController state, final int kind) {
        this.kind = kind;
        this.state = state;
    }
    
    @Override
    public final Object b() {
        final int kind = this.kind;
        boolean result = false;
        final PlaybackController state = this.state;
        switch (kind) {
            case 0: {
                if (state.position.i() < state.limit.i()) {
                    result = true;
                }
                return result;
            }
            default: {
                // Any kind other than 0 lands here, so kinds 1 and 7 behave alike.
                if (state.position.i() > 0) {
                    result = true;
                }
                return result;
            }
        }
    }
}
