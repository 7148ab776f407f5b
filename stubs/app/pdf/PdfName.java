// Stand-in for pdfbox-android's COSName (not served) as the bundled xref resolver in MultiHelper
// uses it: PREV = the /Prev key of a trailer.
package app.pdf;

public final class PdfName {
    public static final PdfName PREV = new PdfName("Prev");

    public final String name;

    public PdfName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "COSName{" + this.name + "}";
    }
}
