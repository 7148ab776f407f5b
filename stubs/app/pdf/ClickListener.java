// Stand-in for pdfbox-android's COSObjectKey (not served): the object number and generation that
// key an xref entry.
package app.pdf;

public final class ClickListener {
    public final long id;
    public final int generation;

    public ClickListener(long id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickListener && ((ClickListener) other).id == this.id && ((ClickListener) other).generation == this.generation;
    }

    @Override
    public int hashCode() {
        return (int) (this.id * 31 + this.generation);
    }
}
