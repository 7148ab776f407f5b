// Stand-in for MPAndroidChart's renderer.Renderer (library not served here). b = view port.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {

    public ViewPortHandler b;

    public Renderer(ViewPortHandler viewPortHandler) {
        this.b = viewPortHandler;
    }
}
