/*
 * Plays the view's click sound on each perform call; 0 is SoundEffectConstants.CLICK.
 */
package unnamed;

import android.view.View;

public final class ViewSoundEffectHandler implements SoundFeedback {
    public final View view;

    public ViewSoundEffectHandler(View view) {
        this.view = view;
    }

    @Override
    public final void perform() {
        this.view.playSoundEffect(0);
    }
}
