/*
 * Immutable triple of a ValueSource, an int index and an untyped payload, each set once in the
 * constructor.
 */
package app.core;

public final class TaggedValue {
    public final ValueSource owner;
    public final int index;
    public final Object payload;

    public TaggedValue(ValueSource owner, int index, Object payload) {
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }
}
