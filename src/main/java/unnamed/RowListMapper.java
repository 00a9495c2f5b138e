package unnamed;

import java.util.ArrayList;

/** Maps every remaining row of a cursor through the query's mapper, into a list. */
public final class RowListMapper implements Transformer {

    public final AbstractWrapper payload;

    public RowListMapper(AbstractWrapper rowQuery) {
        this.payload = rowQuery;
    }

    @Override
    public final Object transform(Object obj) {
        AbstractWrapper rowQuery = (AbstractWrapper) this.payload;
        CursorReader cursorReader = (CursorReader) obj;
        ArrayList arrayList = new ArrayList<>();
        // Every remaining row goes through the mapper until moveToNext reports false. An
        // empty cursor yields a Result3 over an empty list.
        while (((Boolean) cursorReader.moveToNext().value).booleanValue()) {
            arrayList.add(((Transformer) rowQuery.mapper).transform(cursorReader));
        }
        return new Result3(arrayList);
    }
}
