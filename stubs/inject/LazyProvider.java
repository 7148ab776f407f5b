// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components): get() gives
// the provided instance (null when it is not available).
package inject;

public interface LazyProvider<T> {
    T get();
}
