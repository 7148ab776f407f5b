// Stand-in name for the LiveData sources that CameraX's RedirectableLiveData (merged into
// TaskRunnable kind 3) moves between.
package state

typealias StateSource = androidx.lifecycle.LiveData<Any?>
