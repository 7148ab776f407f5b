/*
 * Binds the reminder editing screen. inflate builds R.layout.activity_edit_reminder_new and looks
 * up twenty-three required children by id. It hands nineteen of them, plus a ListItemBinding made
 * from the layout_ad child, to the constructor. Arguments are matched to fields by position only,
 * so btn_back lands in avatar and btn_save in tvName. Two alias fields give second names to the ad
 * binding and the remove button. A missing child stops inflation with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import util.ViewLookup;

public final class ReminderEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the bg_content view, looked up as a plain View with no cast.
     */
    public final View overlay;
    /**
     * From here the field names differ from the ids: tagsGroup is btn_add_time, avatar is
     * btn_back, cardImage is btn_end_time, imageIcon is btn_remove, tvName is btn_save and
     * cardBack is btn_start_time.
     */
    public final LinearLayoutCompat tagsGroup;
    public final RotationImageView avatar;
    public final CardView cardImage;
    public final ImageView imageIcon;
    public final SizeTextView20 tvName;
    public final CardView cardBack;
    public final AppCompatEditText edtDescription;
    public final AppCompatEditText edtTitle;
    public final AppCompatImageView ivImage;
    /**
     * A nested binding wrapping the layout_ad child, not a view itself; the layoutAd field refers
     * to the same object.
     */
    public final ListItemBinding adLayout;
    public final RadioButton rbNever;
    public final RadioButton rbOn;
    public final RecyclerView rvRepeatTime;
    public final RecyclerView rvTimes;
    public final SizeTextView16 tvDesCount;
    public final SizeTextView16 tvEndTime;
    /**
     * Holds the tv_name view, while the field named tvName holds btn_save.
     */
    public final SizeTextView20 tvNameLarge;
    public final SizeTextView16 tvStartTime;
    public final SizeTextView16 tvTitleCount;

    /** The same view as adLayout, under the name the callers use. */
    public final ListItemBinding layoutAd;

    /** The same view as imageIcon, under the name the callers use. */
    public final ImageView btnRemove;

    /**
     * Stores each argument unchecked and in declared order. All twenty-one parameters are
     * positional and several share a type (two CardView, two RecyclerView, two RadioButton,
     * several SizeTextView16), so misordered arguments compile and bind the wrong view.
     */
    public ReminderEditBinding(
            ConstraintLayout root,
            View overlay,
            LinearLayoutCompat tagsGroup,
            RotationImageView avatar,
            CardView cardImage,
            ImageView imageIcon,
            SizeTextView20 tvName,
            CardView cardBack,
            AppCompatEditText edtDescription,
            AppCompatEditText edtTitle,
            AppCompatImageView ivImage,
            ListItemBinding adLayout,
            RadioButton rbNever,
            RadioButton rbOn,
            RecyclerView rvRepeatTime,
            RecyclerView rvTimes,
            SizeTextView16 tvDesCount,
            SizeTextView16 tvEndTime,
            SizeTextView20 tvNameLarge,
            SizeTextView16 tvStartTime,
            SizeTextView16 tvTitleCount) {
        this.root = root;
        this.overlay = overlay;
        this.tagsGroup = tagsGroup;
        this.avatar = avatar;
        this.cardImage = cardImage;
        this.imageIcon = imageIcon;
        this.tvName = tvName;
        this.cardBack = cardBack;
        this.edtDescription = edtDescription;
        this.edtTitle = edtTitle;
        this.ivImage = ivImage;
        this.adLayout = adLayout;
        this.rbNever = rbNever;
        this.rbOn = rbOn;
        this.rvRepeatTime = rvRepeatTime;
        this.rvTimes = rvTimes;
        this.tvDesCount = tvDesCount;
        this.tvEndTime = tvEndTime;
        this.tvNameLarge = tvNameLarge;
        this.tvStartTime = tvStartTime;
        this.tvTitleCount = tvTitleCount;
        // The aliases must come after the fields they copy, since reading a final field before it
        // is assigned does not compile. Afterwards both names share one reference for the
        // binding's life.
        this.layoutAd = this.adLayout;
        this.btnRemove = this.imageIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ReminderEditBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the caller must place getRoot() into a
        // window itself.
        View rootView = inflater.inflate(R.layout.activity_edit_reminder_new, null, false);
        // Reassigned before each lookup so the error path below can report which id was not found.
        int id;
        // Any null lookup breaks out of this block to the throw; only a full set of views reaches
        // the return inside it.
        missingId: {
            id = R.id.bg_content;
            // Looked up as a plain View, so any widget type carrying this id passes.
            View bgContent = ViewLookup.findChildViewById(rootView, id);
            if (bgContent == null) {
                break missingId;
            }
            id = R.id.btn_add_time;
            LinearLayoutCompat btnAddTime = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
            if (btnAddTime == null) {
                break missingId;
            }
            id = R.id.btn_back;
            RotationImageView btnBack = (RotationImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_edit_image;
            // btn_edit_image, like cv_image and layout_header, must be present for inflation to
            // succeed, but none of the three is handed to the constructor.
            AppCompatImageView btnEditImage = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnEditImage == null) {
                break missingId;
            }
            id = R.id.btn_end_time;
            CardView btnEndTime = (CardView) ViewLookup.findChildViewById(rootView, id);
            if (btnEndTime == null) {
                break missingId;
            }
            id = R.id.btn_remove;
            ImageView btnRemove = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }
            id = R.id.btn_save;
            SizeTextView20 btnSave = (SizeTextView20) ViewLookup.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btn_start_time;
            CardView btnStartTime = (CardView) ViewLookup.findChildViewById(rootView, id);
            if (btnStartTime == null) {
                break missingId;
            }
            id = R.id.cv_image;
            CardView cvImage = (CardView) ViewLookup.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }
            id = R.id.edt_des;
            AppCompatEditText edtDes = (AppCompatEditText) ViewLookup.findChildViewById(rootView, id);
            if (edtDes == null) {
                break missingId;
            }
            id = R.id.edt_title;
            AppCompatEditText edtTitle = (AppCompatEditText) ViewLookup.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }
            id = R.id.iv_image;
            AppCompatImageView ivImage = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.layout_ad;
            View layoutAd = ViewLookup.findChildViewById(rootView, id);
            if (layoutAd == null) {
                break missingId;
            }
            // Bound right after the null check, so bind only receives the layout_ad view that was
            // found; its result becomes adLayout.
            ListItemBinding layoutAdBinding = ListItemBinding.bind(layoutAd);
            id = R.id.layout_header;
            ConstraintLayout layoutHeader = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            id = R.id.rb_never;
            RadioButton rbNever = (RadioButton) ViewLookup.findChildViewById(rootView, id);
            if (rbNever == null) {
                break missingId;
            }
            id = R.id.rb_on;
            RadioButton rbOn = (RadioButton) ViewLookup.findChildViewById(rootView, id);
            if (rbOn == null) {
                break missingId;
            }
            id = R.id.rv_repeat_time;
            RecyclerView rvRepeatTime = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
            if (rvRepeatTime == null) {
                break missingId;
            }
            id = R.id.rv_times;
            RecyclerView rvTimes = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
            if (rvTimes == null) {
                break missingId;
            }
            id = R.id.tv_des_count;
            SizeTextView16 tvDesCount = (SizeTextView16) ViewLookup.findChildViewById(rootView, id);
            if (tvDesCount == null) {
                break missingId;
            }
            id = R.id.tv_end_time;
            SizeTextView16 tvEndTime = (SizeTextView16) ViewLookup.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }
            id = R.id.tv_name;
            SizeTextView20 tvName = (SizeTextView20) ViewLookup.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_start_time;
            SizeTextView16 tvStartTime = (SizeTextView16) ViewLookup.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }
            id = R.id.tv_title_count;
            SizeTextView16 tvTitleCount = (SizeTextView16) ViewLookup.findChildViewById(rootView, id);
            if (tvTitleCount == null) {
                break missingId;
            }
            // Reached only after all twenty-three lookups succeed. The root must be a
            // ConstraintLayout or the cast throws, and argument position decides the field, so
            // bgContent becomes overlay and tvName becomes tvNameLarge.
            return new ReminderEditBinding(
                    (ConstraintLayout) rootView,
                    bgContent,
                    btnAddTime,
                    btnBack,
                    btnEndTime,
                    btnRemove,
                    btnSave,
                    btnStartTime,
                    edtDes,
                    edtTitle,
                    ivImage,
                    layoutAdBinding,
                    rbNever,
                    rbOn,
                    rvRepeatTime,
                    rvTimes,
                    tvDesCount,
                    tvEndTime,
                    tvName,
                    tvStartTime,
                    tvTitleCount);
        }
        // Turns the id held at the moment of the break into its package:type/entry resource name.
        // A missing rb_on yields a message ending in id/rb_on, thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
