// Stand-in for AdMob's OnPaidEventListener (a = onPaidEvent).
package c8;

public interface n_2 {
    void a(h_2 adValue);
}
