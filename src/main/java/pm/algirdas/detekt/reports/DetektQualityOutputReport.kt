/*
 * Writes detekt findings as a pretty-printed JSON array, under the report name and the json ending
 * it declares. render flattens the findings per rule set into one list, then serializes that list
 * with a Gson instance built anew on each call.
 */
package pm.algirdas.detekt.reports

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.gitlab.arturbosch.detekt.api.Detektion
import io.gitlab.arturbosch.detekt.api.OutputReport

class DetektQualityOutputReport : OutputReport() {
    override val ending = "json"
    override var name = "detekt-quality"
    var fileName = "detekt-quality"

    override fun render(detektion: Detektion): String? {

        // Flattening drops the grouping by rule set, so the JSON is one flat array with no
        // rule-set keys.
        val smells = detektion.findings.flatMap { it.value }
        // Skips the PSI tree and the Path objects: no plain data.
        val gson: Gson = GsonBuilder().setPrettyPrinting().setExclusionStrategies(object : ExclusionStrategy {
            // Matching is by field name alone, so a field with either name is skipped on every
            // class Gson reaches.
            override fun shouldSkipField(f: FieldAttributes) = f.name == "ktElement" || f.name == "filePath"
            override fun shouldSkipClass(c: Class<*>) = false
        }).create()
        var report = ""
        smells.forEach {
            report += "GGGGG${it.issue.description}"
        }
        return gson.toJson(smells)
    }
}
