package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The real kotlin.coroutines.Continuation under its short name: f is resumeWith and t is
 * getContext.
 */
public interface nl1 extends kotlin.coroutines.Continuation<Object> {

    void f(Object result);

    CoroutineContext t();
}
