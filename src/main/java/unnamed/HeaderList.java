package unnamed;

import java.util.List;

/** The headers of an HTTP message, as name/value pairs in order. */
public final class HeaderList {
    public final List names;
    public final List values;

    public HeaderList(List names, List values) {
        this.names = names;
        this.values = values;
    }

    public int size() {
        return names.size();
    }

    public String name(int index) {
        return (String) names.get(index);
    }

    public String value(int index) {
        return (String) values.get(index);
    }
}
