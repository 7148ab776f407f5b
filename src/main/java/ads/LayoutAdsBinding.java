package ads;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;

/**
 * One class serving several small layouts that the code binds under the name LayoutAdsBinding;
 * $type tells which layout the views come from, and the fields of the other layouts stay null.
 * 0: layout_ads, the "watch an ad" panel included over locked charts (cslWatchAds, also
 * actionView). 1: layout_reminder_card, the reminder card included on detail screens (title,
 * description, subtitle, actionView = the on/off switch, imageView). 2: layout_add_blood_sugar_top,
 * the value input on top of the add-blood-sugar screen (edtBloodValue, cardView, layoutType1/2,
 * ivType1/2). The classes of the same name in other packages extend this one.
 */
public class LayoutAdsBinding implements ViewBinding {
  public static final int TYPE_WATCH_ADS = 0;
  public static final int TYPE_REMINDER = 1;
  public static final int TYPE_TOP_INPUT = 2;

  public final int $type;

  @NonNull
  public final View rootView;

  /** The same view as rootView. */
  @NonNull
  public final View root;

  // layout_ads
  public final View cslWatchAds;

  /** The watch-ads panel (type 0) or the reminder's on/off switch (type 1). */
  public final View actionView;

  // layout_reminder_card
  public final View title;
  public final View titleView;
  public final View description;
  public final View countView;
  public final View subtitle;
  public final View nextTimeView;
  public final View imageView;
  public final View iconView;

  // layout_add_blood_sugar_top
  public final AppCompatEditText edtBloodValue;
  public final AppCompatEditText input;
  public final AppCompatEditText editText;
  public final AppCompatEditText edit;
  public final View cardView;
  public final View layoutInput;
  public final View actionLayout;
  public final View layoutType1;
  public final View btnLeft;
  public final View layoutType2;
  public final View btnRight;
  public final View ivType1;
  public final View ivType2;

  /** Watch-ads panel (type 0). */
  public LayoutAdsBinding(@NonNull View rootView, @NonNull View cslWatchAds) {
    this(TYPE_WATCH_ADS, rootView, cslWatchAds, cslWatchAds, null, null, null, null, null, null,
        null, null, null, null);
  }

  /**
   * Every view of every type; the ones the type's layout lacks are null.
   */
  protected LayoutAdsBinding(int $type, @NonNull View rootView, View cslWatchAds, View actionView,
      View title, View description, View subtitle, View imageView, AppCompatEditText edtBloodValue,
      View cardView, View layoutType1, View layoutType2, View ivType1, View ivType2) {
    this.$type = $type;
    this.rootView = rootView;
    this.root = rootView;
    this.cslWatchAds = cslWatchAds;
    this.actionView = actionView;
    this.title = title;
    this.titleView = title;
    this.description = description;
    this.countView = description;
    this.subtitle = subtitle;
    this.nextTimeView = subtitle;
    this.imageView = imageView;
    this.iconView = imageView;
    this.edtBloodValue = edtBloodValue;
    this.input = edtBloodValue;
    this.editText = edtBloodValue;
    this.edit = edtBloodValue;
    this.cardView = cardView;
    this.layoutInput = cardView;
    this.actionLayout = cardView;
    this.layoutType1 = layoutType1;
    this.btnLeft = layoutType1;
    this.layoutType2 = layoutType2;
    this.btnRight = layoutType2;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
  }

  /**
   * The panel and the reminder card have a ConstraintLayout root; the top input's root is a
   * LinearLayoutCompat, so for type 2 use the root field instead (this cast would throw).
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) rootView;
  }

  /** Binds an included layout_ads. */
  @NonNull
  public static LayoutAdsBinding bind(@NonNull View rootView) {
    return new LayoutAdsBinding((ConstraintLayout) rootView, findWatchAds(rootView));
  }

  @NonNull
  protected static View findWatchAds(@NonNull View rootView) {
    return find(rootView, R.id.cslWatchAds);
  }

  /** Looks a required view up, naming its id in the exception when it is missing. */
  @NonNull
  protected static <T extends View> T find(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /** Type 1 from an included layout_reminder_card. */
  @NonNull
  protected static View[] reminderViews(@NonNull View rootView) {
    return new View[] {find(rootView, R.id.tvTitle), find(rootView, R.id.tvDescription),
        find(rootView, R.id.tvSubtitle), find(rootView, R.id.ivSwitch), find(rootView, R.id.ivIcon)};
  }

  /** Type 2 from an inflated layout_add_blood_sugar_top. */
  @NonNull
  protected static View[] topInputViews(@NonNull View rootView) {
    return new View[] {find(rootView, R.id.edtBloodValue), find(rootView, R.id.cardView),
        find(rootView, R.id.layoutType1), find(rootView, R.id.layoutType2),
        find(rootView, R.id.ivType1), find(rootView, R.id.ivType2)};
  }
}
