package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the data binding of [layoutId], with the same hooks as
 * [BaseBindingFragment]; [getThemeResId] picks the dialog theme.
 */
abstract class BaseBindingBottomSheet<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment(), View.OnClickListener {

    lateinit var binding: B

    /** Sets the binding's variables right after inflation; none by default. */
    open fun createBindingInitializer(): ((B) -> Unit)? = null

    /** Runs once the view is created and bound. */
    open fun onBindingReady() {}

    /** The dialog theme; 0 keeps the app theme's bottom sheet theme. */
    open fun getThemeResId(): Int = 0

    override fun getTheme(): Int = getThemeResId()

    override fun onClick(v: View?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        createBindingInitializer()?.invoke(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady()
    }
}
