// Stand-in for a Hilt-generated retained component (ActivityRetainedCImpl) that MultiHelper
// mode 3 holds next to the singleton component; the app's hand-copied DI never builds it.
package app.component;

public final class RepositoryHolder {
}
