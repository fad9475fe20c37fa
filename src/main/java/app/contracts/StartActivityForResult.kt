/*
 * Passes a caller-built Intent through unchanged and wraps the result code and returned Intent in
 * an ActivityResult without interpreting them.
 */
package app.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

public class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
