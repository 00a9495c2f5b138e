/*
 * Field adapter whose behaviour is chosen by $r8$classId: id 3 maps a Boolean value to the
 * presence of a "required" attribute on the element, and every other id defers to
 * BaseSession2.applyField.
 */
package unnamed;

import java.util.Map;

public final class RequiredFieldAdapter extends BaseSession2 {
    public final int $r8$classId;

    public RequiredFieldAdapter(NodeFactory nodeFactory, int i) {
        super(6, nodeFactory);
        this.$r8$classId = i;
    }

    public RequiredFieldAdapter(Map map) {
        // This constructor always uses id 0 and its own Duration2(4); the map is only null-checked
        // and is not stored.
        super(6, new Duration2(4));
        this.$r8$classId = 0;
        map.getClass();
    }

    @Override
    public void applyField(SchemaNode descriptor, String key, Object field) {
        switch (this.$r8$classId) {
            case 3:
                if (((Boolean) field).booleanValue()) {
                    ((AttributeMap) ((SchemaElement) descriptor).attributes).put("required", "required");
                    break;
                } else {
                    ((AttributeMap) ((SchemaElement) descriptor).attributes).remove("required");
                    break;
                }
            default:
                super.applyField(descriptor, key, field);
                break;
        }
    }
}
