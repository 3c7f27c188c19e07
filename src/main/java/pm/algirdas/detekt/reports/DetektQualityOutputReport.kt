package pm.algirdas.detekt.reports

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.gitlab.arturbosch.detekt.api.Detektion
import io.gitlab.arturbosch.detekt.api.OutputReport

class DetektQualityOutputReport : OutputReport() {
    /**
     * File extension used for the written report.
     */
    override val ending = "json"
    override var name = "detekt-quality"
    var fileName = "detekt-quality"

    override fun render(detektion: Detektion): String? {

        val smells = detektion.findings.flatMap { it.value }
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        var report = ""
        smells.forEach {
            report += "GGGGG${it.issue.description}"
        }
        // Serializes the flattened findings as a pretty-printed JSON array, so no findings gives
        // "[]".
        return gson.toJson(smells)
    }
}
