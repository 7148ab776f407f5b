// Stand-in for androidx.cardview.widget.CardViewDelegate (package-private in cardview): the card
// background drawable, the card view, and the shadow padding it applies.
package widget;

import android.graphics.drawable.Drawable;
import android.view.View;

public class CardHolder {
    public Drawable drawable;
    public View cardView;

    public CardHolder(Drawable drawable, View cardView) {
        this.drawable = drawable;
        this.cardView = cardView;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        cardView.setPadding(left, top, right, bottom);
    }
}
