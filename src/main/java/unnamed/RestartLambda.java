package unnamed;

/**
 * A page's restart block, under the name the directories (id 8) and easy file share (id 9) pages
 * build: it draws the page again; the bodies are ContentLambda7's, the same block under another name.
 */
public final class RestartLambda implements TwoArgFunction {
    public final ContentLambda7 body;

    public RestartLambda(int arity, int id, Object target) {
        this.body = new ContentLambda7(arity, id, target);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return this.body.invoke(first, second);
    }
}
