/*
 * Builds a sorted map from the numeric values of a class's public fields to their names, keeping
 * only fields the caller's predicate accepts. Each value is read with get(null) as a Number and
 * narrowed to Integer. A field whose read or insertion throws is skipped, and a later field with
 * the same value replaces the earlier name.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public abstract class FieldConstantNames {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        // Builds an unmodifiable set of every xn6 constant and discards it.
        Collections.unmodifiableSet(EnumSet.allOf(xn6.class));
    }

    public static NavigableMap<Integer, String> constantNameMap(Class<?> cls, Predicate<Field> predicate) {
        List list;
        Field[] fields = cls.getFields();
        if (jc7.t0(fields)) {
            list = Collections.emptyList();
        } else {
            list = Arrays.asList(fields);
        }
        Collection<Field> collection = (List) jc7.P0(list).filter(new w07(0, predicate)).collect(Collectors.toList());
        // With no matching fields the result is an immutable empty map; otherwise it is a mutable
        // TreeMap.
        if (jc7.s0(collection)) {
            return Collections.emptyNavigableMap();
        }
        TreeMap treeMap = new TreeMap(Comparator.naturalOrder());
        for (Field field : collection) {
            String name = field.getName();
            try {
                Integer valueOf;
                Number number = (Number) field.get((Object) null);
                List defaults = i98.a;
                if (number != null) {
                    if (number instanceof Integer) {
                        valueOf = (Integer) number;
                    } else {
                        // intValue truncates non-Integer numbers. For example, a Long of
                        // 4294967297 becomes 1 and a Double of 2.9 becomes 2.
                        valueOf = Integer.valueOf(number.intValue());
                    }
                } else {
                    valueOf = null;
                }
                // A null value throws inside TreeMap under natural ordering and is caught below,
                // so null-valued fields never appear. A non-Number field fails the cast above and
                // is dropped the same way.
                treeMap.put(valueOf, name);
            } catch (Exception unused) {
            }
        }
        return treeMap;
    }
}
