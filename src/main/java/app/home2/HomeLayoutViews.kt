package app.home2

import app.binding.HomeLayoutBinding

// The views of fragment_home under their layout ids, for the home screen's Kotlin files
// (HomeLayoutBinding keeps them under the names of its constructor; see HomeFragment.provideBinding).
internal val HomeLayoutBinding.btnTrackNowBlood get() = rowOne
internal val HomeLayoutBinding.btnTrackNowBmi get() = rowTwo
internal val HomeLayoutBinding.cslLastBlood get() = panelOne
internal val HomeLayoutBinding.cslLastBmi get() = panelTwo
internal val HomeLayoutBinding.cslLastHeartRate get() = panelThree
internal val HomeLayoutBinding.cslLastSugar get() = panelFour
internal val HomeLayoutBinding.tvNoRecordBlood get() = sectionOne
internal val HomeLayoutBinding.tvNoRecordBmi get() = sectionTwo
internal val HomeLayoutBinding.tvNoRecordHr get() = sectionThree
internal val HomeLayoutBinding.tvNoRecordSugar get() = sectionFour
