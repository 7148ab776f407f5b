package info.adapter

/** The repeat-day row holder under the name InfoAdapter creates it by. */
typealias ViewHolderRepeat = RepeatTimeViewHolder

/** The reminder time row holder under the name InfoAdapter creates it by. */
typealias ViewHolderTime = TimeViewHolder
