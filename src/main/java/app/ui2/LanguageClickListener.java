/*
 * Click handler for a language row that asks its MultiTypeAdapter to select the row's position.
 * Kind 0 (radio button) and kind 1 (whole row) both take the same path.
 */
package app.ui2;

import android.view.View;

import app.bloodpressure.task.AppUtils;

public final class LanguageClickListener implements View.OnClickListener {

    public final int kind;

    public final MultiTypeAdapter adapter;

    public final int position;

    public LanguageClickListener(MultiTypeAdapter multiTypeAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = multiTypeAdapter;
        // Captured when the row was bound, so it is the position the row had at its last bind.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        switch (kind) {
            case 0:
                // Throws if the adapter reference is null. Otherwise the selection moves to this
                // row.
                AppUtils.checkParameterNotNull(multiTypeAdapter, "this$0");
                multiTypeAdapter.selectLanguage(position);
                break;
            default:
                AppUtils.checkParameterNotNull(multiTypeAdapter, "this$0");
                multiTypeAdapter.selectLanguage(position);
                break;
        }
    }
}
