/*
 * FileRecordMapper is one callback type whose behaviour is picked by the kind number fixed at
 * construction, and transform switches on it. Some kinds read a QueryRow, either its id column
 * alone or all eleven columns to build a FileFavorite. Others hand a table name string to another
 * callback and return the shared unit value, or only null-check their input. The rest map an
 * Integer to its successor as text or read a FileSimpleInfo's directory flag.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.Map;

public final class FileRecordMapper implements Callback3 {
    /**
     * Any kind that transform does not list falls through to the default branch, which passes
     * "FileFilter" to the input callback.
     */
    public final int kind;

    public FileRecordMapper(DeviceDatabaseQueries owner, int kind) {
        this.kind = kind;
        // Touching the singletons forces their classes to initialise
        switch (kind) {
            // kind 23: see FileRecordMapperOtherKinds
            case 24: {
                FileFavoriteMapper schema = FileFavoriteMapper.INSTANCE;
                break;
            }
            default: {
                // Kind 24 later resolves stored names through SourceType.valueOf.
                FileActionCompanion companion = SourceType.Companion;
                break;
            }
        }
    }

    @Override
    public final Object transform(Object input) {
        String label = null;
        // Kinds that act only for their side effect return this singleton rather than null.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Reads column 0 as a long; kind 21 does exactly the same.
                return StringBuilderUtil.readLong((QueryRow) input, 0);
            // kind 1: see FileRecordMapperOtherKinds
            case 2: {
                Callback3 callback = (Callback3) input;
                // getClass is used as a null check, so a null callback throws NullPointerException
                // before any name is passed on.
                callback.getClass();
                callback.transform("FileBookmark");
                return unit;
            }
            case 3:
                ((SemanticsPropertyReceiver) input).getClass();
                return unit;
            // kind 4: see FileRecordMapperOtherKinds
            // kind 5: see FileRecordMapperOtherKinds
            // kind 6: see FileRecordMapperOtherKinds
            // kind 7: see FileRecordMapperOtherKinds
            // kind 8: see FileRecordMapperOtherKinds
            // Kind 9 ignores its input and always returns null.
            case 9:
                return null;
            // kind 10: see FileRecordMapperOtherKinds
            case 11:
                // Input 4 gives "5"; Integer.MAX_VALUE wraps to "-2147483648", and a null input
                // fails while unboxing.
                return String.valueOf(((Integer) input).intValue() + 1);
            // kind 12: see FileRecordMapperOtherKinds
            // kind 13: see FileRecordMapperOtherKinds
            // kind 14: see FileRecordMapperOtherKinds
            // kind 15: see FileRecordMapperOtherKinds
            // kind 16: see FileRecordMapperOtherKinds
            case 17:
                ((Long) input).getClass();
                return unit;
            // Kinds 17 and 18 both only reject a null Long.
            case 18:
                ((Long) input).getClass();
                return unit;
            // kind 19: see FileRecordMapperOtherKinds
            case 20: {
                Callback3 callback = (Callback3) input;
                callback.getClass();
                callback.transform("FileFavorite");
                return unit;
            }
            case 21:
                return StringBuilderUtil.readLong((QueryRow) input, 0);
            case 22: {
                Callback3 callback = (Callback3) input;
                callback.getClass();
                callback.transform("FileFavorite");
                return unit;
            }
            // kind 23: see FileRecordMapperOtherKinds
            case 24: {
                FileFavoriteMapper schema = FileFavoriteMapper.INSTANCE;
                QueryRow row = (QueryRow) input;
                // Column positions 0 to 10 are fixed here, so the query's select list must keep
                // this exact order.
                Number id = StringBuilderUtil.readLong(row, 0);
                String path = row.getString(1);
                // Each getClass call turns a SQL NULL in a required column into a
                // NullPointerException instead of a partly built record.
                path.getClass();
                Boolean isDirectory = row.getBoolean(2);
                isDirectory.getClass();
                Boolean isHidden = row.getBoolean(3);
                isHidden.getClass();
                String name = row.getString(4);
                name.getClass();
                String parent = row.getString(5);
                parent.getClass();
                Long size = row.getLong(6);
                size.getClass();
                Long modifiedAt = row.getLong(7);
                modifiedAt.getClass();
                Long addedAt = row.getLong(8);
                addedAt.getClass();
                String locationTypeName = row.getString(9);
                locationTypeName.getClass();
                // valueOf matches constant names exactly, case included, and throws
                // IllegalArgumentException for any stored name it does not know.
                SourceType locationType = SourceType.valueOf(locationTypeName);
                // Column 10 is not null-checked, so locationId may be null in the result.
                String locationId = row.getString(10);
                // Both flags were null-checked above, so unboxing here cannot fail.
                boolean directory = isDirectory;
                boolean hidden = isHidden;
                return new FileFavorite(id.longValue(), path, directory, hidden, name, parent, size.longValue(),
                        modifiedAt.longValue(), addedAt.longValue(), locationType, locationId);
            }
            case 25: {
                Callback3 callback = (Callback3) input;
                callback.getClass();
                callback.transform("FileFavorite");
                return unit;
            }
            // kind 26: see FileRecordMapperOtherKinds
            case 27: {
                Callback3 callback = (Callback3) input;
                callback.getClass();
                callback.transform("FileFavorite");
                return unit;
            }
            case 28: {
                FileSimpleInfo entry = (FileSimpleInfo) input;
                entry.getClass();
                // The flag is returned boxed as a Boolean.
                return entry.isDirectory;
            }
            default: {
                Callback3 callback = (Callback3) input;
                callback.getClass();
                callback.transform("FileFilter");
                return unit;
            }
        }
    }

    // The one-argument constructor of kind 1: see FileRecordMapperOtherKinds

    public FileRecordMapper(int kind) {
        // Unlike the other constructor, this one touches no singletons.
        this.kind = kind;
    }
}
