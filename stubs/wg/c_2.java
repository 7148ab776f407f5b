// Stand-in for RxJava's io.reactivex.functions.Consumer (not served), as the Firebase In-App
// Messaging streams R8 merged into CallbackDispatcher use it.
package wg;

public interface c_2 {
    void accept(Object value) throws Exception;
}
