/*
 * Posts heartRateRepository.getLatest(true) to the view model's weightBmiLiveData, running the
 * repository call inline without suspending. It differs from SetFlagFalse only in passing true and
 * writing a different LiveData.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;

import com.torvozo.bloodsugarpro.home.HomeViewModel;

import app.heartrate.data.HeartRateRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetFlagTrue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;


    public SetFlagTrue(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFlagTrue setFlagTrue = (SetFlagTrue) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setFlagTrue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagTrue(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumed with a failed Result, this rethrows and nothing is posted.
        ResultKt.throwOnFailure(obj);
        HomeViewModel viewModel = this.viewModel;
        MutableLiveData liveData = viewModel.weightBmiLiveData;
        // postValue hands the result to observers on the main thread, so the repository call can
        // run on a background dispatcher.
        liveData.postValue(((HeartRateRepository) viewModel.heartRateRepository).getLatest(true));
        return Unit.INSTANCE;
    }
}
