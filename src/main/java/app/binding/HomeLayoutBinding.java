package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.HomeNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24;
import com.torvozo.bloodsugarpro.common.baseapp.custom.view.CustomScroll;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the home screen views. All fields are final and set once in the constructor,
 * so a re-created layout needs a new binding.
 */
public final class HomeLayoutBinding implements ViewBinding {
    /**
     * Returned by b(), so this is the view the caller adds to a container.
     */
    public final LinearLayout rootView;
    public final CardView featureCardOne;
    public final CardView featureCardTwo;
    public final CardView featureCardThree;
    public final CardView featureCardFour;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelTwo;
    public final ConstraintLayout panelThree;
    public final ConstraintLayout panelFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    /**
     * Typed as HomeNativeTemplate, unlike the BloodNativeTemplate used by the tracker bindings, so
     * the two are not interchangeable.
     */
    public final HomeNativeTemplate nativeAd;
    public final CustomScroll scrollContainer;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final SizeTextView24 headlineText;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final SizeTextView16 valueOne;
    public final SizeTextView16 valueTwo;
    public final SizeTextView16 valueThree;
    public final SizeTextView16 valueFour;
    public final SizeTextView24 headlineTwo;
    public final AppCompatTextView labelFive;
    public final SizeTextView24 headlineThree;
    public final SizeTextView24 headlineFour;
    public final SizeTextView24 headlineFive;

    /** The same view as rowThree, under the name the callers use. */
    public final LinearLayout btnTrackNowSugar;

    /** The same view as featureCardFour, under the name the callers use. */
    public final CardView btnSugar;

    /** The same view as nativeAd, under the name the callers use. */
    public final HomeNativeTemplate nativeView;

    /** The same view as iconOne, under the name the callers use. */
    public final AppCompatImageView imgBlood;

    /** The same view as iconFour, under the name the callers use. */
    public final AppCompatImageView imgSugar;

    /** The same view as iconTwo, under the name the callers use. */
    public final AppCompatImageView imgBmi;

    /** The same view as iconThree, under the name the callers use. */
    public final AppCompatImageView imgHeartRate;

    /** The same view as scrollContainer, under the name the callers use. */
    public final CustomScroll scrollView;

    /** The same view as featureCardOne, under the name the callers use. */
    public final CardView btnBlood;

    /** The same view as featureCardTwo, under the name the callers use. */
    public final CardView btnBmi;

    /** The same view as featureCardThree, under the name the callers use. */
    public final CardView btnHeartRate;

    /**
     * Takes thirty-six views with no null checks, and many share a type: four CardView, four
     * AppCompatImageView, five AppCompatTextView, five SizeTextView24. Swapping two arguments of
     * the same type still compiles but binds the wrong view, so keep this order in step with the
     * field list.
     */
    public HomeLayoutBinding(LinearLayout rootView, CardView featureCardOne, CardView featureCardTwo,
            CardView featureCardThree, CardView featureCardFour, LinearLayout rowOne, LinearLayout rowTwo,
            LinearLayout rowThree, ConstraintLayout panelOne, ConstraintLayout panelTwo,
            ConstraintLayout panelThree, ConstraintLayout panelFour, AppCompatImageView iconOne,
            AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
            HomeNativeTemplate nativeAd, CustomScroll scrollContainer, AppCompatTextView labelOne,
            AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
            SizeTextView24 headlineText, LinearLayout sectionOne, LinearLayout sectionTwo,
            LinearLayout sectionThree, LinearLayout sectionFour, SizeTextView16 valueOne,
            SizeTextView16 valueTwo, SizeTextView16 valueThree, SizeTextView16 valueFour,
            SizeTextView24 headlineTwo, AppCompatTextView labelFive, SizeTextView24 headlineThree,
            SizeTextView24 headlineFour, SizeTextView24 headlineFive) {
        this.rootView = rootView;
        this.featureCardOne = featureCardOne;
        this.featureCardTwo = featureCardTwo;
        this.featureCardThree = featureCardThree;
        this.featureCardFour = featureCardFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.nativeAd = nativeAd;
        this.scrollContainer = scrollContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.headlineText = headlineText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.headlineTwo = headlineTwo;
        this.labelFive = labelFive;
        this.headlineThree = headlineThree;
        this.headlineFour = headlineFour;
        this.headlineFive = headlineFive;
        this.btnTrackNowSugar = this.rowThree;
        this.btnSugar = this.featureCardFour;
        this.nativeView = this.nativeAd;
        this.imgBlood = this.iconOne;
        this.imgSugar = this.iconFour;
        this.imgBmi = this.iconTwo;
        this.imgHeartRate = this.iconThree;
        this.scrollView = this.scrollContainer;
        this.btnBlood = this.featureCardOne;
        this.btnBmi = this.featureCardTwo;
        this.btnHeartRate = this.featureCardThree;
    }

    /**
     * Always the rootView passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
