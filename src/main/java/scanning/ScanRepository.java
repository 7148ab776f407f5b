package scanning;

/**
 * Repository of the scan screen, provided by the application component. The scan view model
 * keeps no data of its own yet, so it reads nothing from here.
 */
public final class ScanRepository {
    public ScanRepository() {
    }
}
