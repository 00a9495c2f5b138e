/*
 * When invoked, binds nine stored values to a ColumnBinder at fixed indices 0 to 8: a text, five
 * flags, a number, a second text and a second number.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SettingsRecordWriter implements Function1 {
    public final String firstText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final long firstNumber;
    public final String secondText;
    public final long secondNumber;

    /**
     * The constructor order differs from the binding order. The two numbers come first here but
     * bind at indices 6 and 8, with secondText at 7 between them.
     */
    public SettingsRecordWriter(long firstNumber, long secondNumber, String firstText, String secondText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.firstNumber = firstNumber;
        this.secondText = secondText;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        ColumnBinder statementCallback = (ColumnBinder) obj;
        // All nine values go to the same ColumnBinder in ascending index order. Changing one index
        // also means keeping the indices of the values after it consistent.
        statementCallback.bindText(0, this.firstText);
        statementCallback.bindBoolean(1, this.firstFlag);
        statementCallback.bindBoolean(2, this.secondFlag);
        statementCallback.bindBoolean(3, this.thirdFlag);
        statementCallback.bindBoolean(4, this.fourthFlag);
        statementCallback.bindBoolean(5, this.fifthFlag);
        statementCallback.bindLong(6, this.firstNumber);
        statementCallback.bindText(7, this.secondText);
        statementCallback.bindLong(8, this.secondNumber);
        return Unit.INSTANCE;
    }
}
