// Stand-in for Firebase's analytics-connector event sink (accept the events text).
package consumers;

public interface Consumer {
    void accept(String events);
}
