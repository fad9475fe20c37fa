// Replaces Firestore's model.ObjectValue (a document's fields), named by mutation/*.
package document;

import java.util.HashMap;
import java.util.Map;

import firestore.Value;

public final class ObjectValue implements Cloneable {
    public final Map<String, Value> fields = new HashMap<>();

    /**
     * The keys here are flat names, whereas Firestore's setAll takes field paths and writes into
     * nested maps.
     */
    public void setAll(Map<String, Value> values) {
        fields.putAll(values);
    }

    @Override
    public ObjectValue clone() {
        ObjectValue copy = new ObjectValue();
        copy.fields.putAll(fields);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectValue && fields.equals(((ObjectValue) o).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
