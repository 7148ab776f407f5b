// Stand-in for RxJava's Consumer as Firebase In-App Messaging uses it (accept).
package wg;

public interface c_2 {
    void accept(Object value) throws Exception;
}
