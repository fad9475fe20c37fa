package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.views.QuotelabToolbar

/**
 * A screen whose view is the data binding of [layoutId]. The subclass sets the binding's variables
 * in [createBindingInitializer] and sets up its views in [onBindingReady]; it also receives the
 * clicks of the views whose click handler is this fragment.
 */
abstract class BaseBindingFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    Fragment(), View.OnClickListener {

    lateinit var binding: B

    /** Sets the binding's variables right after inflation; none by default. */
    open fun createBindingInitializer(): ((B) -> Unit)? = null

    /** Runs once the view is created and bound. */
    open fun onBindingReady() {}

    fun requireBinding(): B = binding

    /** What the toolbar's done button does, on the screens that have one. */
    open val onDone: (() -> Unit)? = null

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
        // On the screens with a done action, the toolbar's arrow applies it.
        onDone?.let { done -> view.findViewById<QuotelabToolbar>(R.id.toolbar)?.onBackClick = done }
        onBindingReady()
    }
}
