/*
 * Immutable two-value holder that findSigningBlock uses to return a buffer with its offset;
 * equality and hash go by value, and either slot may be null.
 */
package app.intranet.session;

public class Pair<A,B> {

    public final A first;
    public final B second;

    public Pair(A a, B b){
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null)
            return false;
        // Requires the exact class rather than instanceof, so an instance of a subclass never
        // equals a Pair.
        if (Pair.class != o.getClass())
            return false;
        Pair pair = (Pair) o;
        if (first == null) {
            if (pair.first != null)
                return false;
        } else if (!first.equals(pair.first))
            return false;
        if (second == null) {
            if (pair.second != null)
                return false;
        } else if (!second.equals(pair.second))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the same two fields that equals compares, so equal pairs hash alike; a null
        // slot counts as 0.
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

}
