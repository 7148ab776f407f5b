/*
 * Produces a new RecommendAdapter on every call of a(); INSTANCE is one shared factory built with
 * 0.
 */
package app.advice;

import bloodsugar.adapter.RecommendAdapter;

import app.util.collection.j_2;

public final class AdviceStateFactory extends j_2 implements qn.a_2 {
    public static final AdviceStateFactory INSTANCE = new AdviceStateFactory(0);

    public AdviceStateFactory(int i) {
        super(i);
    }

    @Override
    public final Object a() {
        return new RecommendAdapter();
    }
}
