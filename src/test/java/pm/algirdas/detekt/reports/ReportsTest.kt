/*
 * Runs the detekt command-line runner once over a generated source file, then checks its captured
 * console text and its JSON report for expected rule findings.
 */
package pm.algirdas.detekt.reports

import io.gitlab.arturbosch.detekt.cli.CliRunner
import java.io.File
import kotlin.io.path.createTempDirectory
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportsTest {
    companion object {
        val dir = createTempDirectory().toFile()
        val out = StringBuilder()

        /**
         * Runs once, on first use of the companion, so both tests read the output of one shared
         * run.
         */
        init {
            File(dir, "A.kt").writeText("fun F() {}")
            CliRunner().run(arrayOf("--input", "$dir", "--report", "DetektQualityOutputReport:$dir/o.json"), out, out)
        }
    }

    @Test
    fun console() = assertTrue(out.contains("GGGGGEmpty block") && out.contains("GGGGGFunction names"))

    @Test
    fun json() = assertTrue(File(dir, "o.json").readText().contains("\"id\": \"FunctionNaming\""))
}
