// Stand-in for the FancyShowCaseView library's internal AnimationPresenter (not served here):
// holds the properties whose enter animation the showcase plays.
package me.toptas.fancyshowcase.internal;

public class AnimationPresenter {

    public final Properties config;

    public AnimationPresenter(Properties config) {
        this.config = config;
    }
}
