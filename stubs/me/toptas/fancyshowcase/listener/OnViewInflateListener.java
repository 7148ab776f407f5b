// Stand-in for the FancyShowCaseView library's OnViewInflateListener (not served here): told
// when the showcase's custom layout has been inflated. The app's listeners implement it under
// three names (onViewInflated, onClick, a); the showcase calls onViewInflated, which passes the
// view on to the other two.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {

    default void onViewInflated(View view) {
        onClick(view);
        a(view);
    }

    default void onClick(View view) {
    }

    default void a(View view) {
    }
}
