/*
 * Applies one input value to a screen state and loader, with kind choosing how. Most kinds, and
 * any unlisted kind, pass the input string to Hashing.updateText together with the loader, the
 * flag true and the state. Kinds 2, 3, 4, 6 and 17 reject null, reset the loader and store the
 * value directly. Kind 23 removes the list element at the given index. Every path returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValueUpdater implements Transformer {
    public final AsyncLoader holder;
    public final MutableScreenState state;
    public final int kind;

    public ValueUpdater(AsyncLoader asyncLoader, MutableScreenState mutableScreenState, int kind) {
        this.kind = kind;
        this.holder = asyncLoader;
        this.state = mutableScreenState;
    }

    @Override
    public final Object transform(Object input) {
        // kind is fixed per instance, so one ValueUpdater always takes the same branch.
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        AsyncLoader asyncLoader = this.holder;
        switch (kind) {
            case 0: {
                // A non-String input throws ClassCastException here; the same text is passed as
                // both the first and the last argument.
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            // Kind 1 takes exactly the same path as kind 0, as do the other text kinds below.
            case 1: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 2: {
                Boolean flag = (Boolean) input;
                // getClass() throws NullPointerException for null, so neither the reset nor
                // setValue runs then.
                flag.getClass();
                // Reset comes before setValue, so if reset throws, the state keeps its old value.
                asyncLoader.reset(true);
                mutableScreenState.setValue(flag);
                return unitValue;
            }
            case 3: {
                Boolean flag = (Boolean) input;
                flag.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(flag);
                return unitValue;
            }
            // Same null check, reset and store as kind 2, applied to an FtpEncoding.
            case 4: {
                FtpEncoding status = (FtpEncoding) input;
                status.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(status);
                return unitValue;
            }
            case 5: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            // Same pattern for a RepoList.
            case 6: {
                RepoList repoList = (RepoList) input;
                repoList.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(repoList);
                return unitValue;
            }
            case 7: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 8: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 9: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 10: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 11: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 12: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 13: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 14: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 15: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 16: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            // Same pattern for a ChoiceValue.
            case 17: {
                ChoiceValue choice = (ChoiceValue) input;
                choice.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(choice);
                return unitValue;
            }
            case 18: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 19: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 20: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 21: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 22: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            // An index outside 0 to size - 1 changes nothing, not even the loader; e.g. a list [a,
            // b, c] with input 1 becomes [a, c].
            case 23: {
                // Unboxing a null input throws NullPointerException.
                int intValue = (Integer) input;
                if (intValue >= 0 && intValue < ((List) mutableScreenState.getValue()).size()) {
                    asyncLoader.reset(true);
                    Iterable iterable = (List) mutableScreenState.getValue();
                    // A new list is built and stored rather than editing the current one in place.
                    ArrayList collection = new ArrayList();
                    int position = 0;
                    for (Object next : iterable) {
                        int nextPosition = position + 1;
                        // position turns negative only when the counter overflows, and that case
                        // always ends in an exception, from throwIndexOverflow or the throw null
                        // after it.
                        if (position < 0) {
                            CollectionsKt2.throwIndexOverflow();
                            throw null;
                        }
                        // The cast makes every element pass a WebDavHeaderEntry check, throwing
                        // ClassCastException otherwise.
                        WebDavHeaderEntry webDavHeaderEntry = (WebDavHeaderEntry) next;
                        // Every element except the one at intValue is copied, keeping the original
                        // order.
                        if (position != intValue) {
                            collection.add(next);
                        }
                        position = nextPosition;
                    }
                    mutableScreenState.setValue(collection);
                }
                return unitValue;
            }
            case 24: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 25: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 26: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 27: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            case 28: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
            // Any kind outside 0 to 28 is treated as a text kind.
            default: {
                String text = (String) input;
                Hashing.updateText(text, asyncLoader, true, mutableScreenState, text);
                return unitValue;
            }
        }
    }
}
