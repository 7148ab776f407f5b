/*
 * Abstract fragment base over a view binding type whose constructor passes the MainViewModel and
 * BloodSugarViewModel classes to d_2.d. Each class goes with two FragmentViewModelLambda objects
 * and one ViewModelFactory, all built on this fragment with the distinct integer codes 9 to 14.
 */
package app.base;

import app.base.fragment.BaseFragment;
import app.bloodsugar.detail.FragmentViewModelLambda;
import app.dialog.file.ViewModelFactory;
import app.util.collection.Reflection;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel;
import com.torvozo.bloodsugarpro.main.MainViewModel;

public abstract class BaseViewModelHost<T extends ViewBinding> extends BaseFragment<T> {
    public BaseViewModelHost() {
        d_2.d(this, Reflection.classOf(MainViewModel.class), new FragmentViewModelLambda(this, 9), new ViewModelFactory(this, 13), new FragmentViewModelLambda(this, 10));
        d_2.d(this, Reflection.classOf(BloodSugarViewModel.class), new FragmentViewModelLambda(this, 11), new ViewModelFactory(this, 14), new FragmentViewModelLambda(this, 12));
    }
}
