/*
 * Runs one deferred action chosen by an integer kind, taking its inputs from three untyped slots
 * that each branch of run() casts to the types it needs. The branches register a state listener
 * with its executor, forward a camera surface callback, swap the source feeding a
 * MediatorLiveData, pick one of two runnables through a gate, hand a preview request to a
 * SurfaceView provider, settle request handlers, chain a Callable's pending task into a task
 * source, log personalization choices once per key, and wire tutorial overlay panels for several
 * screens. Every branch reads only its own instance's slots, and kind 8 hands the same slots to
 * initEmojiCompat, so no state is shared between tasks apart from what the passed objects hold.
 */
package app.tasks

import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.m_2
import androidx.emoji2.text.n_2
import androidx.emoji2.text.w_2
import androidx.lifecycle.MediatorLiveData
import app.eldaro.EldaRoClickListener
import app.eldaro.PlusAddRecordClickListener
import app.bloodpressure.history.BloodPressureHistoryFragment
import app.bloodpressure.history.HistoryClickListener
import bloodpressure.ui.TrackerActionClickListener as PressureTrackerClickListener
import app.bloodsugar.ui.ActionClickListener
import app.bloodsugar.ui.AddBloodSugarFragment2
import app.bloodsugar.ui.AnalysisDetailFragment
import app.bloodsugar.ui.BloodSugarHistoryFragment
import app.bloodsugar.ui.HistorySugarClickListener
import app.bloodsugar.ui.TypeSelectClickListener
import app.bmi.ui.AddRecordBmiClickListener
import app.bmi.ui.BmiDetailClickListener
import app.tracker.ui.TrackerActionClickListener
import com.blood.sugar.diabetes.tracker.R.id as ViewIds
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.r0_2
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity
import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity
import concurrency.TaskForwarder
import config.ConfigSnapshot
import database.QueryLoggingDatabase
import errors.RequestException
import errors.ServiceException
import events.EventLogger
import execution.EntryContext
import execution.ExecutionGate
import execution.ReleaseListener
import futures.PendingTask
import futures.TaskSource
import inject.LazyProvider
import loader.MetadataLoaderCallback
import logging.Logger
import personalization.AssignmentListener
import preview.SurfaceViewPreview
import processing.EntryProcessor
import requests.ExtrasRequestHandler
import requests.RequestData
import requests.ValuesRequestHandler
import results.ResultHolder
import session.SessionCallbackAdapter
import session.SessionCallbacks
import state.StateListener
import state.StateSource
import surface.PreviewRequest
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
    val extra: Any?
) : Runnable {
    /**
     * Each kind expects fixed runtime types in target, arg and extra, and a mismatch throws
     * ClassCastException only when run() executes, not when the task is built. Any kind without
     * its own branch, such as 2, 13 or 14, reaches the else branch and needs a View, a
     * FancyShowCaseView and a WeightBmiDetailActivity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A kind number fixes both the action and the meaning of the three slots, so changing
        // which kind a caller builds also changes the runtime types it must pass.
        when (kind) {
            0 -> {
                val host = target as ListenerHost
                val orderedService = arg as Executor
                val valueChangeListener = extra as StateListener
                // Registration is two separate writes with no lock taken here: the set records the
                // listener and the map records the executor it is tied to. Adding the same
                // listener twice leaves the set unchanged but replaces its executor in the map.
                val registry = host.registry
                (registry.listeners as MutableSet<Any?>).add(valueChangeListener)
                (registry.executors as MutableMap<Any?, Any?>)[valueChangeListener] = orderedService
            }

            1 -> {
                // The adapter's wrapped callback gets the prepared-surface event with the session
                // and surface passed through unchanged.
                val adapter = target as SessionCallbackAdapter
                val ef = arg as CameraCaptureSession
                val c = extra as Surface
                SessionCallbacks.dispatchSurfacePrepared(adapter.callback, ef, c)
            }

            3 -> {
                // The MediatorLiveData is reached through mp.b, and each value the new source
                // emits is written straight into it.
                val mp = target as a5_2
                // The previous source arrives in arg and may be null, while the new source in
                // extra must not be.
                val oldObserver = arg as StateSource?
                val mediator = extra as StateSource
                // A null previous source is skipped, so on the first swap only addSource is called, with
                // the new source.
                if (oldObserver != null) {
                    (mp.b as MediatorLiveData<Any?>).removeSource(oldObserver)
                }
                (mp.b as MediatorLiveData<Any?>).addSource(mediator) { (mp.b as MediatorLiveData<Any?>).value = it }
            }

            4 -> {
                // Exactly one of the two runnables runs, synchronously on this thread, chosen by
                // the gate's state when this task executes; a later change of the gate has no
                // effect on this choice.
                val gate = target as ExecutionGate
                if (gate.isOpen) {
                    (arg as Runnable).run()
                } else {
                    (extra as Runnable).run()
                }
            }

            5 -> {
                r0_2.s((target as ResultHolder).payload)
                throw NullPointerException()
            }

            // The entry is cast only to Map.Entry<*, *>, so its key and value types are not
            // checked before the processor receives them.
            6 -> (target as EntryProcessor).process(arg as EntryContext, extra as Map.Entry<*, *>)

            7 -> {
                // The surface callback is taken from the preview, and the three writes below go to
                // that callback object, not to the preview.
                val cameraSurfaceProvider = (target as SurfaceViewPreview).surfaceCallback
                val cameraSurfaceRequest = arg as PreviewRequest
                val surfacesObserver = extra as ReleaseListener

                // resetRequest runs before either path, so it runs for a declined request as well
                // as an accepted one.
                cameraSurfaceProvider.resetRequest()
                // rejectNextRequest works as a one-shot flag: it is cleared before declining, so
                // only the first request after it is set is refused, and that request's completer
                // is completed with null.
                if (cameraSurfaceProvider.rejectNextRequest) {
                    cameraSurfaceProvider.rejectNextRequest = false
                    cameraSurfaceRequest.decline()
                    cameraSurfaceRequest.completer.complete(null)
                } else {
                    // The request, its release listener, the target size and a cleared handled
                    // flag are all stored before tryToComplete is called.
                    cameraSurfaceProvider.request = cameraSurfaceRequest
                    cameraSurfaceProvider.releaseListener = surfacesObserver
                    // The target size is the request's resolution, for example 1280x720, and the
                    // same value is reused below for the fixed surface size.
                    val targetSize: Size = cameraSurfaceRequest.resolution
                    cameraSurfaceProvider.targetSize = targetSize
                    cameraSurfaceProvider.isRequestHandled = false
                    // When tryToComplete returns false, the holder is fixed to the requested size,
                    // so a 1280x720 request calls setFixedSize(1280, 720), and the log line
                    // records the wait for a new Surface.
                    if (!cameraSurfaceProvider.tryToComplete()) {
                        Logger.debug(
                            "SurfaceViewImpl",
                            "Wait for new Surface creation.")
                        cameraSurfaceProvider.owner.surfaceView
                            .holder.setFixedSize(targetSize.width, targetSize.height)
                    }
                }
            }

            // Kind 8 keeps no logic inline; initEmojiCompat casts target, arg and extra itself.
            8 -> initEmojiCompat()

            9 -> {
                target as QueryLoggingDatabase
                arg as String
                extra as List<*>
                throw NullPointerException()
            }

            10 -> {
                run {
                    val handler = target as ValuesRequestHandler
                    val req = arg as RequestData
                    val bundle = extra as Bundle
                    // Values are applied first and finish then receives the filled bundle with a
                    // null error.
                    try {
                        handler.applyValues(bundle, req)
                        handler.finish(req, bundle, null)
                    } catch (e: RequestException) {
                        handler.finish(req, null, e)
                    }
                }
            }

            11 -> {
                run {
                    val service = target as ExtrasRequestHandler
                    val data = arg as RequestData
                    val bundle = extra as Bundle
                    // Values are applied before extras, so a failure in applyValues means
                    // applyExtras is never reached.
                    try {
                        service.applyValues(bundle, data)
                        service.applyExtras(bundle, data)
                    } catch (e: ServiceException) {
                        // The error info supplies the error code, the message and the numeric code
                        // turned into text, so a code of 404 is passed as "404".
                        val errorInfo = e.apiErrorInfo
                        service.finishWithError(data, errorInfo.errorCode, errorInfo.errorMessage(),
                            errorInfo.code.toString())
                    } catch (e: RequestException) {
                        // A plain RequestException carries only its message, so the code and
                        // status arguments are null.
                        service.finishWithError(data, null, e.message, null)
                    }
                }
            }

            12 -> {
                run {
                    val request = target as Callable<*>
                    val taskExecutor = arg as Executor
                    val taskSource = extra as TaskSource<*>
                    try {
                        // call() runs on the thread executing this task, and its result must be a
                        // non-null PendingTask; the forwarder built around taskSource is
                        // registered as a completion listener on taskExecutor.
                        val task = request.call() as PendingTask<Any?>
                        task.addCompletionListener(taskExecutor, TaskForwarder(1,
                            taskSource))
                    } catch (e: Exception) {
                        taskSource.setError(e)
                    }
                }
            }

            15 -> {
                val assignment = target as AssignmentListener
                val exp = arg as String
                val ff = extra as ConfigSnapshot
                val logger = assignment.logger
                // The event logger is resolved through the lazy provider each time this kind runs,
                // and a null logger skips everything below without touching the record of logged
                // choices.
                val eventLogger = (logger.analyticsProvider as LazyProvider<*>).get() as EventLogger?
                if (eventLogger != null) {
                    val metadata = ff.personalizationMetadata
                    // length() counts the keys of each JSON object, so both the metadata and the
                    // config values must hold at least one key before anything is logged.
                    if (metadata.length() >= 1) {
                        val configValues = ff.configValues
                        if (configValues.length() >= 1) {
                            // exp is the parameter key: with no metadata entry for it,
                            // optJSONObject returns null and nothing is logged.
                            val choice = metadata.optJSONObject(exp)
                            if (choice != null) {
                                // optString returns an empty string when choiceId is absent, which
                                // stops here as well.
                                val choiceId = choice.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    val loggedChoices = logger.loggedChoiceIds as MutableMap<Any?, Any?>
                                    // Each choice is logged only once per parameter key.
                                    synchronized(loggedChoices) {
                                        // Returning here exits run() itself. Example: with "k"
                                        // already logged as "c1", a second "c1" for "k" returns at
                                        // once, while "c2" overwrites the entry and logs again.
                                        if (choiceId == loggedChoices[exp]) {
                                            return
                                        }
                                        // The map is updated inside the lock before any event is
                                        // sent, so two threads racing on the same key and choice
                                        // log it at most once.
                                        loggedChoices[exp] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", exp)
                                    // The arm value is the config value for the same key, or an
                                    // empty string when absent.
                                    bundle.putString("arm_value", configValues.optString(exp))
                                    bundle.putString("personalization_id", choice.optString("personalizationId"))
                                    // armIndex falls back to -1 when absent, while the string
                                    // fields fall back to empty strings.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    // Two events go out in order: first the assignment with its
                                    // arm details, then one carrying only the choice id.
                                    eventLogger.logEvent("fp", "personalization_assignment", bundle)
                                    val idBundle = Bundle()
                                    idBundle.putString("_fpid", choiceId)
                                    eventLogger.logEvent("fp", "_fpc", idBundle)
                                }
                            }
                        }
                    }
                }
            }

            16 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val activity = extra as TrackerBloodPressureActivity
                // The panels are found by id inside the root view; a missing id or another view
                // type makes the cast throw at run time.
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // The overlay is matched against the activity's two tutorial views; only the
                // matching panel is made visible, and the other keeps whatever visibility it
                // already had.
                if (fancyShowCaseView == activity.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.fancyView2) {
                    showCase2.visibility = View.VISIBLE
                }
                // Listeners are attached to both panels and the skip button whether or not a panel
                // was shown, each with its own integer.
                showCase1.setOnClickListener(PressureTrackerClickListener(activity, 1))
                showCase2.setOnClickListener(PressureTrackerClickListener(activity, 2))
                skipButton.setOnClickListener(PressureTrackerClickListener(activity, 3))
            }

            17 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val activity = extra as EldaRoActivity
                // Same lookup as kind 16, against the layout shown for this activity.
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // A showcase view matching neither field changes no visibility, though the
                // listeners below are still attached.
                if (fancyShowCaseView == activity.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.fancyView2) {
                    showCase2.visibility = View.VISIBLE
                }
                showCase1.setOnClickListener(EldaRoClickListener(activity, 1))
                showCase2.setOnClickListener(EldaRoClickListener(activity, 2))
                skipButton.setOnClickListener(EldaRoClickListener(activity, 3))
            }

            18 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val activity = extra as PlusAddRecordActivity
                // Kind 18 needs four panels, and every cast must succeed before any visibility
                // changes.
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val showCase3 = rootView.findViewById<View>(ViewIds.cslShowCaseView3) as ConstraintLayout
                val showCase4 = rootView.findViewById<View>(ViewIds.cslShowCaseView4) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                rootView.findViewById<View>(ViewIds.btn_continue) as TextView
                // Each matched branch sets all four panels, showing one and hiding three; no
                // branch checks fancyView3, so showCase3 ends GONE whenever a match occurs.
                if (fancyShowCaseView == activity.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                    showCase2.visibility = View.GONE
                    showCase3.visibility = View.GONE
                    showCase4.visibility = View.GONE
                } else if (fancyShowCaseView == activity.fancyView2) {
                    showCase1.visibility = View.GONE
                    showCase2.visibility = View.VISIBLE
                    showCase3.visibility = View.GONE
                    showCase4.visibility = View.GONE
                } else if (fancyShowCaseView == activity.fancyView4) {
                    showCase1.visibility = View.GONE
                    showCase2.visibility = View.GONE
                    showCase3.visibility = View.GONE
                    showCase4.visibility = View.VISIBLE
                }
                // Listeners go to panels 1, 2 and 4 and to the skip button, with integers 5 to 8;
                // showCase3 gets no listener here.
                showCase1.setOnClickListener(PlusAddRecordClickListener(activity, 5))
                showCase2.setOnClickListener(PlusAddRecordClickListener(activity, 6))
                showCase4.setOnClickListener(PlusAddRecordClickListener(activity, 7))
                skipButton.setOnClickListener(PlusAddRecordClickListener(activity, 8))
            }

            19 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val fragment = extra as BloodPressureHistoryFragment
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val showCase3 = rootView.findViewById<View>(ViewIds.cslShowCaseView3) as ConstraintLayout
                val showCase4 = rootView.findViewById<View>(ViewIds.cslShowCaseView4) as ConstraintLayout
                val showCase5 = rootView.findViewById<View>(ViewIds.cslShowCaseView5) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // Five tutorial views map one-to-one onto five panels; only the matching one is
                // set visible and the others are left as they were.
                if (fancyShowCaseView == fragment.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                } else if (fancyShowCaseView == fragment.fancyView2) {
                    showCase2.visibility = View.VISIBLE
                } else if (fancyShowCaseView == fragment.fancyView3) {
                    showCase3.visibility = View.VISIBLE
                } else if (fancyShowCaseView == fragment.fancyView4) {
                    showCase4.visibility = View.VISIBLE
                } else if (fancyShowCaseView == fragment.fancyView5) {
                    showCase5.visibility = View.VISIBLE
                }
                // The history listeners use integers 4 to 8 for the panels and 9 for the skip
                // button.
                showCase1.setOnClickListener(HistoryClickListener(fragment, 4))
                showCase2.setOnClickListener(HistoryClickListener(fragment, 5))
                showCase3.setOnClickListener(HistoryClickListener(fragment, 6))
                showCase4.setOnClickListener(HistoryClickListener(fragment, 7))
                showCase5.setOnClickListener(HistoryClickListener(fragment, 8))
                skipButton.setOnClickListener(HistoryClickListener(fragment, 9))
            }

            20 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val activity = extra as TrackerBloodSugarActivity
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val showCase3 = rootView.findViewById<View>(ViewIds.cslShowCaseView3) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // Each matched branch sets all three panels, so exactly one is visible afterwards;
                // with no match they keep their earlier state.
                if (fancyShowCaseView == activity.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                    showCase2.visibility = View.GONE
                    showCase3.visibility = View.GONE
                } else if (fancyShowCaseView == activity.fancyView2) {
                    showCase1.visibility = View.GONE
                    showCase2.visibility = View.VISIBLE
                    showCase3.visibility = View.GONE
                } else if (fancyShowCaseView == activity.fancyView3) {
                    showCase1.visibility = View.GONE
                    showCase2.visibility = View.GONE
                    showCase3.visibility = View.VISIBLE
                }
                // Panels get integers 1 to 3 and the skip button 4.
                showCase1.setOnClickListener(TrackerActionClickListener(activity, 1))
                showCase2.setOnClickListener(TrackerActionClickListener(activity, 2))
                showCase3.setOnClickListener(TrackerActionClickListener(activity, 3))
                skipButton.setOnClickListener(TrackerActionClickListener(activity, 4))
            }

            21 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val fragment = extra as AddBloodSugarFragment2
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val showCase3 = rootView.findViewById<View>(ViewIds.cslShowCaseView3) as ConstraintLayout
                val showCase4 = rootView.findViewById<View>(ViewIds.cslShowCaseView4) as ConstraintLayout
                val showCase5 = rootView.findViewById<View>(ViewIds.cslShowCaseView5) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // Each of the five branches shows exactly one panel and hides the other four, for
                // example fancyView3 leaves only showCase3 visible.
                if (fancyShowCaseView == fragment.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                    showCase2.visibility = View.GONE
                    showCase3.visibility = View.GONE
                    showCase4.visibility = View.GONE
                    showCase5.visibility = View.GONE
                } else if (fancyShowCaseView == fragment.fancyView2) {
                    showCase1.visibility = View.GONE
                    showCase2.visibility = View.VISIBLE
                    showCase3.visibility = View.GONE
                    showCase4.visibility = View.GONE
                    showCase5.visibility = View.GONE
                } else if (fancyShowCaseView == fragment.fancyView3) {
                    showCase1.visibility = View.GONE
                    showCase2.visibility = View.GONE
                    showCase3.visibility = View.VISIBLE
                    showCase4.visibility = View.GONE
                    showCase5.visibility = View.GONE
                } else if (fancyShowCaseView == fragment.fancyView4) {
                    showCase1.visibility = View.GONE
                    showCase2.visibility = View.GONE
                    showCase3.visibility = View.GONE
                    showCase4.visibility = View.VISIBLE
                    showCase5.visibility = View.GONE
                } else if (fancyShowCaseView == fragment.fancyView5) {
                    showCase1.visibility = View.GONE
                    showCase2.visibility = View.GONE
                    showCase3.visibility = View.GONE
                    showCase4.visibility = View.GONE
                    showCase5.visibility = View.VISIBLE
                }
                // The panels take integers 7 to 11 and the skip button 12, all on the same
                // fragment.
                showCase1.setOnClickListener(ActionClickListener(fragment, 7))
                showCase2.setOnClickListener(ActionClickListener(fragment, 8))
                showCase3.setOnClickListener(ActionClickListener(fragment, 9))
                showCase4.setOnClickListener(ActionClickListener(fragment, 10))
                showCase5.setOnClickListener(ActionClickListener(fragment, 11))
                skipButton.setOnClickListener(ActionClickListener(fragment, 12))
            }

            22 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val fragment = extra as AnalysisDetailFragment
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // Only two tutorial views are checked; the matching panel is shown and the other
                // is left unchanged.
                if (fancyShowCaseView == fragment.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                } else if (fancyShowCaseView == fragment.fancyView2) {
                    showCase2.visibility = View.VISIBLE
                }
                // Integers 3 and 4 go to the panels and 5 to the skip button.
                showCase1.setOnClickListener(TypeSelectClickListener(fragment, 3))
                showCase2.setOnClickListener(TypeSelectClickListener(fragment, 4))
                skipButton.setOnClickListener(TypeSelectClickListener(fragment, 5))
            }

            23 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val fragment = extra as BloodSugarHistoryFragment
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val showCase3 = rootView.findViewById<View>(ViewIds.cslShowCaseView3) as ConstraintLayout
                val showCase4 = rootView.findViewById<View>(ViewIds.cslShowCaseView4) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // Four tutorial views map to four panels, and only the match is made visible.
                if (fancyShowCaseView == fragment.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                } else if (fancyShowCaseView == fragment.fancyView2) {
                    showCase2.visibility = View.VISIBLE
                } else if (fancyShowCaseView == fragment.fancyView3) {
                    showCase3.visibility = View.VISIBLE
                } else if (fancyShowCaseView == fragment.fancyView4) {
                    showCase4.visibility = View.VISIBLE
                }
                // Panels take 2 to 5 and the skip button 6.
                showCase1.setOnClickListener(HistorySugarClickListener(fragment, 2))
                showCase2.setOnClickListener(HistorySugarClickListener(fragment, 3))
                showCase3.setOnClickListener(HistorySugarClickListener(fragment, 4))
                showCase4.setOnClickListener(HistorySugarClickListener(fragment, 5))
                skipButton.setOnClickListener(HistorySugarClickListener(fragment, 6))
            }

            24 -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val activity = extra as AddRecordBmiActivity
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val showCase3 = rootView.findViewById<View>(ViewIds.cslShowCaseView3) as ConstraintLayout
                val showCase4 = rootView.findViewById<View>(ViewIds.cslShowCaseView4) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // Four tutorial views are checked in order, and the first match decides which
                // panel is shown.
                if (fancyShowCaseView == activity.fancyView1) {
                    showCase1.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.fancyView2) {
                    showCase2.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.fancyView3) {
                    showCase3.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.fancyView4) {
                    showCase4.visibility = View.VISIBLE
                }
                // Unlike the other kinds, these integers start at 0: panels take 0 to 3 and the
                // skip button 4.
                showCase1.setOnClickListener(AddRecordBmiClickListener(activity, 0))
                showCase2.setOnClickListener(AddRecordBmiClickListener(activity, 1))
                showCase3.setOnClickListener(AddRecordBmiClickListener(activity, 2))
                showCase4.setOnClickListener(AddRecordBmiClickListener(activity, 3))
                skipButton.setOnClickListener(AddRecordBmiClickListener(activity, 4))
            }

            else -> {
                val rootView = target as View
                val fancyShowCaseView = arg as FancyShowCaseView
                val activity = extra as WeightBmiDetailActivity
                val showCase1 = rootView.findViewById<View>(ViewIds.cslShowCaseView1) as ConstraintLayout
                val showCase2 = rootView.findViewById<View>(ViewIds.cslShowCaseView2) as ConstraintLayout
                val showCase3 = rootView.findViewById<View>(ViewIds.cslShowCaseView3) as ConstraintLayout
                val showCase4 = rootView.findViewById<View>(ViewIds.cslShowCaseView4) as ConstraintLayout
                val showCase5 = rootView.findViewById<View>(ViewIds.cslShowCaseView5) as ConstraintLayout
                val showCase6 = rootView.findViewById<View>(ViewIds.cslShowCaseView6) as ConstraintLayout
                val showCase7 = rootView.findViewById<View>(ViewIds.cslShowCaseView7) as ConstraintLayout
                val skipButton = rootView.findViewById<View>(ViewIds.btn_skip_tutorial) as TextView
                // The overlay is compared with seven named tutorial fields of the activity, in
                // order; for example a match on tutorialCmt shows showCase5 and leaves the other
                // six unchanged.
                if (fancyShowCaseView == activity.tutorialBtnShare) {
                    showCase1.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.tutorialBtnEdit) {
                    showCase2.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.tutorialBtnDelete) {
                    showCase3.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.tutorialResult) {
                    showCase4.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.tutorialCmt) {
                    showCase5.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.tutorialTime) {
                    showCase6.visibility = View.VISIBLE
                } else if (fancyShowCaseView == activity.tutorialAdvice) {
                    showCase7.visibility = View.VISIBLE
                }
                // Seven panels take integers 1 to 7 and the skip button 8.
                showCase1.setOnClickListener(BmiDetailClickListener(activity, 1))
                showCase2.setOnClickListener(BmiDetailClickListener(activity, 2))
                showCase3.setOnClickListener(BmiDetailClickListener(activity, 3))
                showCase4.setOnClickListener(BmiDetailClickListener(activity, 4))
                showCase5.setOnClickListener(BmiDetailClickListener(activity, 5))
                showCase6.setOnClickListener(BmiDetailClickListener(activity, 6))
                showCase7.setOnClickListener(BmiDetailClickListener(activity, 7))
                skipButton.setOnClickListener(BmiDetailClickListener(activity, 8))
            }
        }
    }

    /**
     * target, arg and extra are read as the config, the load callback and the executor; each
     * failure path ends in onLoadFailed followed by an executor shutdown.
     */
    private fun initEmojiCompat() {
        val emojiCompatDefaultConfig = target as n_2
        val loaderCallback = arg as MetadataLoaderCallback
        val ioExecutor = extra as ThreadPoolExecutor
        try {
            // A null result from c_2.f turns into a RuntimeException, which the catch below
            // reports as a load failure.
            val fontRequestFilesProvider =
                c_2.f(emojiCompatDefaultConfig.a)
                    ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

            val fontWorker = fontRequestFilesProvider.a as w_2
            // The executor is stored while holding the lock on fontWorker.d, so the write happens
            // under that lock.
            synchronized(fontWorker.d) {
                fontWorker.f = ioExecutor
            }

            // The loader callback and the executor are wrapped together in m_2 and passed on, so
            // completion reaches the callback through that wrapper.
            fontRequestFilesProvider.a.a(m_2(loaderCallback, ioExecutor))
        } catch (t: Throwable) {
            // Any Throwable, including the RuntimeException above, goes to onLoadFailed first;
            // shutdown then stops ioExecutor from taking new tasks, while ones already queued
            // still run.
            loaderCallback.onLoadFailed(t)
            ioExecutor.shutdown()
        }
    }
}
