// Stand-in for UMP's internal provider under its shrunk name (h = get).
package y9;

public final class v0_2 extends consentsdk.ConsentInformationProvider {
    public v0_2(Object value) {
        super(value);
    }

    public Object h() {
        return get();
    }
}
