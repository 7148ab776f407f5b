/*
 * Runs one of several unrelated UI, camera or pixel-analysis tasks, chosen by `opcode`, with
 * `target` and `payload` cast to the types that case needs. A cast that does not match throws
 * ClassCastException when `run` executes. Both camera cases follow the same order: release the
 * service, create a fresh single-thread executor and analyzer, build the preview and analysis use
 * cases, pass them with the lifecycle owner to the provider, then turn on the torch if a flash
 * unit is reported. The pixel case shares state with a FrameAnalyzer: it writes `isTouchLens` on
 * the adapter and resets `isProcessing` so later frames can be handled.
 */
package app.heartrate.tutorial

import app.heartrate4.FrameAnalyzer
import app.heartrate4.MeasureState
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.camera.core.Preview
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.services.heartrate.CameraXService
import com.torvozo.bloodsugarpro.common.services.heartrate.camera_service.HeartRateCameraXService
import coroutines.LifecycleScopes
import entries.HeartRateRecordWrapper
import com.google.common.util.concurrent.ListenableFuture
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.heartrate5.HeartRateStateHolder
import heartrate.ui2.BmiPageSyncJob
import heartrate.ui2.BmiTabUpdate
import heartrate.ui2.DialogClickListener2
import heartrate.ui2.HeartRateManualFragment
import heartrate.ui2.NewHeartRateRecordFragment
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.CameraSelector

/**
 * Opcodes 2 to 6 each have their own branch; any other value, including 0, 1, 7 and negatives,
 * takes the tutorial-wiring branch.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val opcode: Int,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        when (opcode) {
            // Here `target` is the fragment's root view and `payload` is the fragment; both views
            // must exist in that layout, or the click-listener calls fail on null.
            !in 2..6 -> {
                val thiz = payload as HeartRateManualFragment
                val rootview = target as View
                val cslShowCaseView1 = rootview.findViewById<ConstraintLayout>(R.id.cslShowCaseView1)
                val btnSkipTutorial = rootview.findViewById<TextView>(R.id.btn_skip_tutorial)
                // Both listeners wrap the same fragment and differ only in the code passed to
                // DialogClickListener2.
                cslShowCaseView1.setOnClickListener(DialogClickListener2(thiz, 5))
                btnSkipTutorial.setOnClickListener(DialogClickListener2(thiz, 6))
            }

            2 -> {
                val thiz = target as CameraXService
                val cameraProviderFuture = payload as ListenableFuture<*>
                val camera: pulsecamera.PulseCameraProvider
                val executor: ExecutorService
                val preview: Preview
                val analysis: ImageAnalysis

                // `release()` runs before `executor` and `frameAnalyzer` are replaced, so the new
                // objects are only assigned after the old ones have been released.
                thiz.release()
                thiz.executor = Executors.newSingleThreadExecutor()
                thiz.frameAnalyzer = FrameAnalyzer(thiz.listener)
                // `get()` blocks until the provider future completes, and it sits outside the try
                // block, so a failed future escapes `run` instead of being reported through the
                // listener.
                camera = cameraProviderFuture.get() as pulsecamera.PulseCameraProvider
                preview = Preview.Builder().build().apply {
                    setSurfaceProvider(thiz.previewView!!.surfaceProvider)
                }
                analysis = androidx.camera.core.ImageAnalysis.Builder().build()
                // These elvis returns leave `run` before anything is bound, and the listener is
                // not notified.
                executor =
                    thiz.executor ?: return // if null nothing to do
                analysis.setAnalyzer(
                    executor,
                    thiz.frameAnalyzer ?: return // if null nothing to do
                )
                // Any Exception raised while passing the use cases to the provider or turning on
                // the torch becomes STATE_BIND_LIFECYCLE_FAILED on the listener; the torch is only
                // turned on when the returned object reports a flash unit.
                try {
                    camera.d()
                    val cameraControl = camera.a(thiz.lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                    if (cameraControl.getInfo().hasFlashUnit()) {
                        cameraControl.getControl().turnOnTorch()
                    }
                } catch (exc: Exception) {
                    thiz.listener.onMeasurementStateChange(MeasureState.STATE_BIND_LIFECYCLE_FAILED)
                }
            }

            3 -> {
                val thiz = payload as FrameAnalyzer
                // `sum` counts pixels whose hue falls outside the blood-like band;
                // `emptyPixelCount` counts pixels equal to 0.
                var sum = 0
                var emptyPixelCount = 0
                val pixelArrayReference = target as WeakReference<IntArray>

                // If the pixel array has already been collected, the frame is dropped without
                // touching any analyzer state.
                val pixelArray = pixelArrayReference.get() ?: return

                for (pixel in pixelArray) {
                    // These lines unpack ARGB bytes; for example 0xFFCC2010 gives r=204, g=32 and
                    // b=16, which has a hue of about 5.1 and so counts as blood-like.
                    var r = pixel shr 16 and 0xFF
                    var g = pixel shr 8 and 0xFF
                    var b = pixel and 0xFF

                    // A zero pixel also goes through the hue test, but black has hue 0, which lies
                    // inside the band, so it never adds to `sum`.
                    if (pixel == 0) { // for sure that pixel does not contain any data
                        emptyPixelCount++
                    }

                    // now let's check whether the color is blood-like
                    val hsv = FloatArray(3)
                    Color.RGBToHSV(r, g, b, hsv)
                    val hue = hsv[0]
                    // Blood-like means a hue in [0, 18) or [336, 360]; every other hue increments
                    // `sum`.
                    if (!((hue >= 0 && hue < 18) || (hue >= 336.0 && hue <= 360))) {
                        sum++
                    }

                    // if the share of non-blood-like pixels exceeds the threshold then stop immediately
                    if (pixel != 0) {
                        val currentPixels = pixelArrayReference.get() ?: return
                        val nonBloodRatio = sum.toFloat() * 1.0f / currentPixels.size
                        if (nonBloodRatio > thiz.touchThreshold) {
                            // On early exit the lens is marked as not touched and processing is
                            // unblocked, but the weak reference is not cleared.
                            thiz.recognizerHolder.value.hrmAdapter.value.isTouchLens = false
                            thiz.isProcessing = false // allow other frames to be processed
                            return
                        }
                    }
                }
                val holder = thiz.recognizerHolder.value
                val currentPixels = pixelArrayReference.get() ?: return
                // The lens counts as touched unless all pixels were 0; an all-zero frame sets it
                // to false.
                holder.hrmAdapter.value.isTouchLens =
                    emptyPixelCount != currentPixels.size // check if every pixel is 0
                thiz.isProcessing = false // allow other frames to be processed
                // The reference is cleared only on this completed path.
                pixelArrayReference.clear()
            }

            4 -> {
                val thiz = target as HeartRateCameraXService
                val cameraProviderFuture = payload as ListenableFuture<*>
                val camera: pulsecamera.PulseCameraProvider
                val executor: ExecutorService
                val preview: Preview
                val analysis: ImageAnalysis

                thiz.release()
                thiz.executor = Executors.newSingleThreadExecutor()

                // The owner's scope is handed to the new HeartRateStateHolder, which then serves
                // as the image analyzer in place of a FrameAnalyzer.
                val lifecycleOwner = thiz.lifecycleOwner
                val lifecycleScope = LifecycleScopes.scopeOf(lifecycleOwner)
                thiz.stateHolder = HeartRateStateHolder(thiz.viewModel, lifecycleScope)
                camera = cameraProviderFuture.get() as pulsecamera.PulseCameraProvider
                preview = Preview.Builder().build().apply {
                    setSurfaceProvider(thiz.previewView!!.surfaceProvider)
                }
                analysis = androidx.camera.core.ImageAnalysis.Builder().build()
                executor =
                    thiz.executor ?: return // if null nothing to do
                analysis.setAnalyzer(
                    executor,
                    thiz.stateHolder ?: return // if null nothing to do
                )
                try {
                    camera.d()
                    val cameraControl = camera.a(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                    if (cameraControl.getInfo().hasFlashUnit()) {
                        cameraControl.getControl().turnOnTorch()
                    }
                } catch (exc: Exception) {
                    (thiz.viewModel.errorStatus.value as MutableLiveData<Any?>).postValue(MeasureState.STATE_BIND_LIFECYCLE_FAILED)
                }
            }

            5 -> {
                val thiz = target as NewHeartRateRecordFragment
                val bloodRecord = payload as HeartRateRecordWrapper
                // The BmiPageSyncJob built from the fragment and the record is cast to a suspend
                // block and passed to the fragment scope's `launchWhenStarted`.
                LifecycleScopes.scopeOf(thiz).launchWhenStarted(
                    BmiPageSyncJob(
                        thiz,
                        bloodRecord,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            6 -> {
                val thiz = target as HeartRateManualFragment
                val bloodRecord = payload as HeartRateRecordWrapper
                // This is the same pattern as opcode 5, but for the manual fragment, launching a
                // BmiTabUpdate job instead.
                LifecycleScopes.scopeOf(thiz).launchWhenStarted(
                    BmiTabUpdate(
                        thiz,
                        bloodRecord,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
