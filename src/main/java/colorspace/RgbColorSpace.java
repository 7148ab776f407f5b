/*
 * Defines one shared BLACK instance whose MultiHelper gets three zero components and a reference
 * back to the instance; getLayoutResId returns 3.
 */
package colorspace;

import app.util3.MultiHelper;

public final class RgbColorSpace extends AbstractLabel
{
    public static final RgbColorSpace BLACK;
    public final MultiHelper colorSpace;
    
    public RgbColorSpace() {
        this.colorSpace = new MultiHelper(new float[] { 0.0f, 0.0f, 0.0f }, this);
    }
    
    @Override
    public final int getLayoutResId() {
        return 3;
    }
    
    static {
        BLACK = new RgbColorSpace();
    }
}
