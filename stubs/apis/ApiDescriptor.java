// Stand-in for Play services' Api descriptor (name of a Google API).
package apis;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
