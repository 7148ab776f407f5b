/*
 * create puts the asset url into the argument bundle. onCreateView builds a full-size,
 * center-cropped ImageView in code, and onViewCreated reads the url back and has Glide load it
 * into that view.
 */
package background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One walkthrough background page: an image filling the page, loaded from the given asset url.
 */
public final class BackgroundFragmentFactory extends Fragment {
    private static final String ARG_URL = "arg_background_url";

    public static Fragment create(String assetUrl) {
        BackgroundFragmentFactory fragment = new BackgroundFragmentFactory();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, assetUrl);
        // The url is kept in the arguments rather than in a field, because the system restores
        // arguments when it recreates the fragment.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast holds because onCreateView returns the ImageView. requireArguments throws if
        // the fragment was made without create.
        Glide.with(this).load(requireArguments().getString(ARG_URL)).into((ImageView) view);
    }
}
