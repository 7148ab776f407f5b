// RxJava is served by Maven Central, but the code uses its internals under shrunk names that no
// served build has, and nothing in the running app reaches them.
// Stand-in for RxJava's Consumer as Firebase In-App Messaging uses it (accept).
package wg;

public interface c_2 {
    void accept(Object value) throws Exception;
}
