package listeners;

import android.app.Activity;

import com.torvozo.bloodsugarpro.info.activities.AboutCategoryInfoActivity;
import com.torvozo.bloodsugarpro.info.activities.InfoDetailActivity;

import app.heartrate.ui2.InfoHomeAdapter;
import app.info.model.InfoKnowledge;
import app.ui.AppFactory;
import app.ui.dialog.FeedbackActivityCompanion;

import navigation.BloodSugarDetailActivity;

/**
 * Callbacks of the two info screens, told apart by kind. On AboutCategoryInfoActivity: 0 opens
 * the tapped article, 1 goes back, 2 opens the language screen, 3 follows the native-ad pool.
 * On InfoDetailActivity: 0 opens the tapped recommendation in place of this article, 1 opens the
 * language screen, 2 follows the native-ad pool.
 */
public final class InfoClickListener implements qn.ClickListener, app.util.function.ClickListener {
    public final Activity activity;
    public final int kind;

    public InfoClickListener(AboutCategoryInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public InfoClickListener(InfoDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.activity instanceof AboutCategoryInfoActivity) {
            onCategoryScreen((AboutCategoryInfoActivity) this.activity, argument);
        } else {
            onArticleScreen((InfoDetailActivity) this.activity, argument);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void onCategoryScreen(AboutCategoryInfoActivity screen, Object argument) {
        switch (this.kind) {
            case 0:
                screen.startActivity(FeedbackActivityCompanion.infoDetailIntent(screen, (InfoKnowledge) argument, 0, false, screen.categoryInfo, false, false));
                return;
            case 1:
                // After a language change the screens below still show the old language: the
                // main screen is started again in the new one.
                if (screen.isChangeLanguage) {
                    screen.startActivity(BloodSugarDetailActivity.mainIntent(screen, true, 0));
                }
                screen.finish();
                return;
            case 2:
                screen.startActivity(AppFactory.languageIntent(screen, false, 1, null, screen.categoryInfo, 0x10));
                return;
            default:
                InfoHomeAdapter adapter = screen.infoAdapter;
                if (app.common.AppUtils.isNativeListEmpty()) {
                    if (adapter != null) {
                        adapter.removeAds();
                    }
                } else {
                    screen.setupInfoList();
                }
        }
    }

    private void onArticleScreen(InfoDetailActivity screen, Object argument) {
        switch (this.kind) {
            case 0:
                screen.startActivity(FeedbackActivityCompanion.infoDetailIntent(screen, (InfoKnowledge) argument, 0, false, screen.aboutInfo, false, false));
                screen.finish();
                return;
            case 1:
                screen.startActivity(AppFactory.languageIntent(screen, false, 2, screen.getInfoDetail(), screen.aboutInfo, 0));
                return;
            default:
                InfoHomeAdapter adapter = screen.recommendAdapter;
                if (adapter != null) {
                    if (app.common.AppUtils.isNativeListEmpty()) {
                        adapter.removeAds();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
        }
    }
}
