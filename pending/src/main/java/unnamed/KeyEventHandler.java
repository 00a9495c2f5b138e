/*
 * Routes key down and key up events to separately settable transformers, each given a
 * KeyEventWrapper around the event. The Boolean returned is the handled result; with no
 * transformer set, the event is reported unhandled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends NodeOwner implements KeyEventListener {

  public Transformer keyDownListener;
  public Transformer keyUpListener;

  @Override
  public final boolean onKeyDown(KeyEvent keyEvent) {
    Transformer transformer = this.keyDownListener;
    if (transformer != null) {
      return (Boolean) transformer.transform(new KeyEventWrapper(keyEvent));
    }
    return false;
  }

  @Override
  public final boolean onKeyUp(KeyEvent keyEvent) {
    Transformer transformer = this.keyUpListener;
    if (transformer != null) {
      return (Boolean) transformer.transform(new KeyEventWrapper(keyEvent));
    }
    return false;
  }
}
