/*
 * Script command with the keyword "use", holding a name and four Point2 arguments in mutable
 * fields.
 */
package unnamed;

public final class UseCommand extends ScriptCommand {

    public String name;

    public Point2 firstArg;

    public Point2 secondArg;

    public Point2 thirdArg;

    public Point2 fourthArg;


    @Override
    public final String keyword() {
        return "use";
    }
}
