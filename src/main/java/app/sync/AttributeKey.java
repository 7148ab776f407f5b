/*
 * Identity-compared attribute key; its string only labels it in toString.
 */
package app.sync;

final public class AttributeKey {

    public final String key;

    public AttributeKey(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
