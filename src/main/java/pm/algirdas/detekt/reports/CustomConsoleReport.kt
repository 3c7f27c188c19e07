/*
 * Builds the console text from detekt findings by flattening every rule set's list and appending
 * each issue description after a fixed prefix.
 */
package pm.algirdas.detekt.reports

import io.gitlab.arturbosch.detekt.api.ConsoleReport
import io.gitlab.arturbosch.detekt.api.Detektion

class CustomConsoleReport : ConsoleReport() {
    override fun render(detektion: Detektion): String? {

        var smells = detektion.findings.flatMap { it.value }
        var report = ""
        smells.forEach {
            // No separator is added, so descriptions run together; with no findings the result is
            // an empty string.
            report += "GGGGG${it.issue.description}"
        }
        return report
    }
}
