/*
 * Key2 subtype whose onAttach and onDetach ignore their arguments. The constructor passes its
 * three values straight to Key2.
 */
package unnamed;

/**
 * Listener whose callbacks do nothing.
 */
public final class NoOpStateListener extends Key2 {
	@Override
	public final void onAttach(Event2 ref, Context4 value) {
	}

	@Override
	public final void onDetach(Event2 ref, Context4 value) {
	}

	public NoOpStateListener(Scope repository, String str, Options kclass) {
		super(repository, str, kclass);
	}
}
