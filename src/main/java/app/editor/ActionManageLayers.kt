/*
 * Navigation direction that passes the text layers as a parcelable array under the key "layers" to
 * the destination of action_manage_Layers.
 */
package app.editor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.args.TextLayerArgs

data class ActionManageLayers(val layers: Array<TextLayerArgs>) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_manage_Layers

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putParcelableArray("layers", this.layers)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionManageLayers) return false

        // The arrays are compared by reference, not by content.
        if (layers != other.layers) return false

        return true
    }

    /**
     * Hashes the array contents, so two instances holding separate arrays with equal elements get
     * the same hash.
     */
    override fun hashCode(): Int {
        return layers.contentHashCode()
    }
}
