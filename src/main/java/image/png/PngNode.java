// Stand-in for pdfbox-android's CCITTFaxDecoderStream.Node (the bundled copy): a node of the
// run-length code tree EventRouter builds (zero/one children, a leaf's value).
package image.png;

public final class PngNode {
    public PngNode zero;
    public PngNode one;
    public int value;
    public boolean leaf;
    public boolean allZero;
}
