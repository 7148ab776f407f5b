package app.dialog.file

/**
 * Host of DeleteFileDialog (the activity, else the parent fragment): told when Delete is tapped.
 */
interface DeleteFileListener {
    fun onDeleteFile()
}
