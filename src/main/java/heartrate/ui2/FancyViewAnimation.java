/*
 * Marker interface with no members. Its only shown use is as a cast target for the generated
 * component during injection.
 */
package heartrate.ui2;

public interface FancyViewAnimation {
}
