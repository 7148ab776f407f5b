// Stand-in for AdMob's internal remote response-info interface (what served an ad). The stand-in
// never serves an ad, so nothing implements it with content.
package j8;

public interface u1_2 {
}
