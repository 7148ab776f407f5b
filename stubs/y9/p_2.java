// Stand-in for UMP's internal "available form" builder held by the form loader.
package y9;

public final class p_2 {
}
