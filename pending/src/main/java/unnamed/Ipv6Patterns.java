/*
 * Compiles an address pattern once, when the class is initialized, and publishes it through the
 * static ipv6Pattern field, paired with an empty LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class Ipv6Patterns {
    public static final PolyContainer ipv6Pattern;

    static {
        // four dot-separated digit groups, or a bracketed run of hex digits and colons
        DigitRule digit1 = new DigitRule();
        // Each digit group has its own DigitRule in a RepeatRule, and each step wraps the previous
        // sequence, so the dotted form is built left to right.
        SequenceRule first = rk6.I(new RepeatRule(digit1), new LiteralRule("."));
        DigitRule digit2 = new DigitRule();
        SequenceRule second = rk6.I(rk6.I(first, new RepeatRule(digit2)), new LiteralRule("."));
        DigitRule digit3 = new DigitRule();
        SequenceRule third = rk6.I(rk6.I(second, new RepeatRule(digit3)), new LiteralRule("."));
        DigitRule digit4 = new DigitRule();
        SequenceRule dotted = rk6.I(third, new RepeatRule(digit4));
        // Upper and lower case hex letters are both accepted, and colons sit in the same repeated
        // choice, so they can mix with digits in any order inside the brackets.
        ChoiceRule hexOrColon = rk6.B(rk6.B(rk6.B(new DigitRule(), new CharRangeRule('A', 'F')), new CharRangeRule('a', 'f')), new LiteralRule(":"));
        RepeatRule hexGroups = new RepeatRule(hexOrColon);
        ChoiceRule address = rk6.B(dotted, rk6.I(rk6.I(new LiteralRule("["), hexGroups), new LiteralRule("]")));
        LinkedHashMap map = new LinkedHashMap<>();
        // The compiled result's pattern field is read as a String and handed to ye9.
        String pattern = (String) RuleCompiler.compile(address, 1, false).pattern;
        ipv6Pattern = new PolyContainer(new ye9(pattern), map);
    }
}
