package unnamed;

/** The composer adapter that is created; every other composer name is one of its supertypes. */
public class l95 extends AppComposer {
    public l95(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
