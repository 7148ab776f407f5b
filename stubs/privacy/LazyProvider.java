// Stand-in for UMP's internal provider of one component (get).
package privacy;

public class LazyProvider {
    private final Object value;

    public LazyProvider(Object value) {
        this.value = value;
    }

    public final Object get() {
        return value;
    }
}
