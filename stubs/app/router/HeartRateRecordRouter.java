// Stand-in for pdfbox-android's PDColorSpace (not served), the colour space a PDColor
// (MultiHelper mode 2) belongs to; the bundled colour spaces in colorspace/ are of this kind.
package app.router;

public abstract class HeartRateRecordRouter {
}
