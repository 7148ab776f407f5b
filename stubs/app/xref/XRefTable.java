// Stand-in for pdfbox-android's XrefTrailerObj (the bundled xref resolver's section): the byte
// offset of each object key and the section's trailer dictionary.
package app.xref;

import java.util.HashMap;

public final class XRefTable {
    public final HashMap<app.pdf.ClickListener, Long> offsets = new HashMap<>();
    public app.pdf.PdfDictionary trailer;
}
