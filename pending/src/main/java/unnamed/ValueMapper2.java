/*
 * A ValueTransform whose behaviour is fixed at construction by an integer index: transform casts
 * its argument to the type that case expects and returns a value derived from it. The cases give
 * ids and fixed type tags for list items, read results from a SqlStatement, render a type
 * projection as text, format name/value pairs, tag navigators, and convert between Float, Int, Dp,
 * PackedOffset and FloatVector1/FloatVector2. The format-building cases create further
 * ValueMapper2 instances, so one case nests into others. An argument of the wrong type for the
 * chosen index throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.KType;

public final class ValueMapper2 implements ValueTransform {
    /**
     * Cases 0 to 28 have their own branches; any other value falls to the default branch, which
     * packs a FloatVector2 into a PackedOffset.
     */
    public final int index;

    public ValueMapper2(int i) {
        this.index = i;
    }

    /**
     * The ResolvedType argument is ignored; this constructor always selects case 6, the projection
     * renderer.
     */
    public ValueMapper2(ResolvedType resolvedType) {
        this.index = 6;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = null;
        switch (i) {
            case 0:
                ToolboxEntry toolboxEntry = (ToolboxEntry) obj;
                // The getClass() call makes a null argument fail at once with
                // NullPointerException; the other cases use it the same way.
                toolboxEntry.getClass();
                return toolboxEntry.id;
            case 1:
                ((ToolboxEntry) obj).getClass();
                return "toolbox_entry";
            case 2:
                SqlStatement sqlStatement = (SqlStatement) obj;
                sqlStatement.getClass();
                // Boxes the result of exactly one step() call, so only the first step is observed.
                return Boolean.valueOf(sqlStatement.step());
            case 3:
                Timestamped timestamped = (Timestamped) obj;
                // True only when both flags are set.
                return Boolean.valueOf(timestamped.enabled && timestamped.checked);
            case 4:
                PackedLongUtils packedLongUtils = (PackedLongUtils) obj;
                // Always TRUE; the cast is the only check on the argument.
                return Boolean.TRUE;
            case 5:
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                sqlStatement2.getClass();
                IntListBuilder intListBuilder = new IntListBuilder();
                // Every remaining row contributes column 0, narrowed from long to int, so values
                // outside the int range wrap.
                while (sqlStatement2.step()) {
                    intListBuilder.add((int) sqlStatement2.getLong(0));
                }
                return AppHelpers3.getIfNotEmpty(intListBuilder);
            case 6:
                TypeProjection projection = (TypeProjection) obj;
                projection.getClass();
                ProjectionVariance variance = projection.variance;
                // A null variance is rendered as "*" without looking at the type.
                if (variance == null) {
                    return "*";
                }
                KType kType = projection.type;
                // Only ResolvedType gets render(true); any other type goes through String.valueOf,
                // so a null type prints as "null".
                ResolvedType resolvedType = kType instanceof ResolvedType ? (ResolvedType) kType : null;
                if (resolvedType != null) {
                    str = resolvedType.render(true);
                } else {
                    str = String.valueOf(kType);
                }
                // Ordinal 0 returns the bare type, 1 prefixes "in " and 2 prefixes "out "; for
                // example, type text "String" with ordinal 2 gives "out String". Any other ordinal
                // reaches Unreachable.raise.
                int ordinal = variance.ordinal();
                if (ordinal == 0) {
                    return str;
                }
                if (ordinal == 1) {
                    return "in ".concat(str);
                }
                if (ordinal == 2) {
                    return "out ".concat(str);
                }
                Unreachable.raise();
                return null;
            case 7:
                Pair booleanHolder = (Pair) obj;
                booleanHolder.getClass();
                String str2 = (String) booleanHolder.getFirst();
                Object obj2 = booleanHolder.getSecond();
                // For example ("a", 3) gives "a=3", while ("a", null) gives just "a".
                if (obj2 != null) {
                    return str2 + "=" + obj2;
                }
                return str2;
            case 8:
                Navigator navigator = (Navigator) obj;
                navigator.getClass();
                return navigator.getKey().toString();
            case 9:
                Navigator navigator2 = (Navigator) obj;
                navigator2.getClass();
                // Each known Navigator subtype maps to a fixed tag; any other subtype reaches
                // Unreachable.raise.
                if (navigator2 instanceof AccountNavigator) {
                    return "account";
                }
                if (navigator2 instanceof AnnouncementNavigator) {
                    return "announcement";
                }
                if (navigator2 instanceof LocalNavigator) {
                    return "local";
                }
                Unreachable.raise();
                return null;
            case 10:
                SettingTargetViewData settingTargetViewData = (SettingTargetViewData) obj;
                settingTargetViewData.getClass();
                return settingTargetViewData.id;
            case 11:
                ((SettingTargetViewData) obj).getClass();
                return "personal-setting-target";
            case 12:
                LoginDevice loginDevice = (LoginDevice) obj;
                loginDevice.getClass();
                return loginDevice.id;
            case 13:
                ((LoginDevice) obj).getClass();
                return "login-device";
            case 14:
                StateHolderWrapper stateHolderWrapper = (StateHolderWrapper) obj;
                stateHolderWrapper.getClass();
                // Appends ':' and then the Psc part; case 20 uses this as its optional tail.
                TextFieldKt.appendLiteral(stateHolderWrapper, ':');
                StateHolderWrapper.sendResetPsc(stateHolderWrapper);
                return unitValue;
            case 15:
                StateHolderWrapper stateHolderWrapper2 = (StateHolderWrapper) obj;
                stateHolderWrapper2.getClass();
                StateHolderWrapper.sendResetPsc(stateHolderWrapper2);
                return unitValue;
            case 16:
                StateHolderWrapper stateHolderWrapper3 = (StateHolderWrapper) obj;
                stateHolderWrapper3.getClass();
                ((BuilderAccess) stateHolderWrapper3).getTarget().add(new LiteralToken("z"));
                return unitValue;
            case 17:
                StateHolderWrapper stateHolderWrapper4 = (StateHolderWrapper) obj;
                stateHolderWrapper4.getClass();
                // Builds an optional section introduced by "Z", with case 20 as its content.
                // Traced out, that content is Cma, ':', Osc, then an optional tail from case 14 of
                // ':' and Psc.
                TextFieldKt.appendOptional(stateHolderWrapper4, "Z", new ValueMapper2(20));
                return unitValue;
            case 18:
                StateHolderWrapper stateHolderWrapper5 = (StateHolderWrapper) obj;
                stateHolderWrapper5.getClass();
                ((BuilderAccess) stateHolderWrapper5).getTarget().add(new LiteralToken("z"));
                return unitValue;
            case 19:
                StateHolderWrapper stateHolderWrapper6 = (StateHolderWrapper) obj;
                stateHolderWrapper6.getClass();
                // Same shape as case 17 without the colons: the optional "Z" section runs case 21
                // (Cma plus an optional case 22), and case 22 then runs Osc plus an optional case
                // 15 (Psc).
                TextFieldKt.appendOptional(stateHolderWrapper6, "Z", new ValueMapper2(21));
                return unitValue;
            case 20:
                StateHolderWrapper stateHolderWrapper7 = (StateHolderWrapper) obj;
                stateHolderWrapper7.getClass();
                StateHolderWrapper.sendResetCma(stateHolderWrapper7);
                TextFieldKt.appendLiteral(stateHolderWrapper7, ':');
                StateHolderWrapper.sendResetOsc(stateHolderWrapper7);
                TextFieldKt.appendOptional(stateHolderWrapper7, "", new ValueMapper2(14));
                return unitValue;
            case 21:
                StateHolderWrapper stateHolderWrapper8 = (StateHolderWrapper) obj;
                stateHolderWrapper8.getClass();
                StateHolderWrapper.sendResetCma(stateHolderWrapper8);
                TextFieldKt.appendOptional(stateHolderWrapper8, "", new ValueMapper2(22));
                return unitValue;
            case 22:
                StateHolderWrapper stateHolderWrapper9 = (StateHolderWrapper) obj;
                stateHolderWrapper9.getClass();
                StateHolderWrapper.sendResetOsc(stateHolderWrapper9);
                TextFieldKt.appendOptional(stateHolderWrapper9, "", new ValueMapper2(15));
                return unitValue;
            case 23:
                float f = ((Float) obj).floatValue();
                return new FloatVector1(f);
            case 24:
                int i2 = ((Integer) obj).intValue();
                // The int is widened to float, so magnitudes above 2^24 can lose precision.
                return new FloatVector1(i2);
            case 25:
                // The cast truncates toward zero, for example 2.9f gives 2 and -2.9f gives -2.
                return Integer.valueOf((int) ((FloatVector1) obj).value);
            case 26:
                Dp dp = (Dp) obj;
                return new FloatVector1(dp.value);
            case 27:
                FloatVector1 vector1 = (FloatVector1) obj;
                return new Dp(vector1.value);
            case 28:
                PackedOffset offset = (PackedOffset) obj;
                // Inverse of the default branch: x and y are unpacked from the two halves of the
                // packed long.
                return new FloatVector2(PackedOffset.unpackX(offset.packed), PackedOffset.unpackY(offset.packed));
            default:
                FloatVector2 vector2 = (FloatVector2) obj;
                float f2 = vector2.first;
                // x in the high 32 bits, y in the low 32 bits
                return new PackedOffset(((long) Float.floatToRawIntBits(f2)) << 32 | (((long) Float.floatToRawIntBits(vector2.second)) & 4294967295L));
        }
    }
}
