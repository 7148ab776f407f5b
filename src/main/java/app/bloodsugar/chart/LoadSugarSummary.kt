/*
 * Posts to statusLiveData the label the repository formats for one reading, passing the stored
 * unit flag isUnitSugarMmol.
 */
package app.bloodsugar.chart

import com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.SugarDetailViewModel

suspend fun SugarDetailViewModel.LoadSugarSummary(sugar: BloodSugar) {
    statusLiveData.postValue(sugarRepository.formatRangeLabel(
        sugar,
        sharePref.isUnitSugarMmol()
    ))
}
