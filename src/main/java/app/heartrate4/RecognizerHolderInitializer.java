/*
 * Supplier for FrameAnalyzer's holderLazy: a() returns a new RecognizerHolder built with the
 * analyzer's listener.
 */
package app.heartrate4;

import qn.a_2;

public final class RecognizerHolderInitializer extends rn.j_2 implements a_2 {
    public final FrameAnalyzer $analyzer;

    public RecognizerHolderInitializer(FrameAnalyzer frameAnalyzer) {
        super(0);
        this.$analyzer = frameAnalyzer;
    }

    @Override // qn.a_2
    public final Object a() {
        return new RecognizerHolder(this.$analyzer.listener);
    }
}
