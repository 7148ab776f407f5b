package app.dialogs

// The host that receives the stress sort choice (mode, descending).
typealias SortStressDialogListener = OnItemSelectedListener
