/*
 * Abstract holder for the create-design layout: nine CreateDesignView entries and a separator
 * view, each kept in a final field set at construction. The static inflate builds the concrete
 * binding from R.layout.item_create_design through the data binding library, which returns the
 * binding registered for that layout typed as this class.
 */
package app.binding;

import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.CreateDesignView;

public abstract class CreateDesignBaseBinding extends BaseBinding {
    public static final int defaultFlag = 0;
    public final CreateDesignView facebookCoverView;
    public final CreateDesignView facebookPostView;
    public final CreateDesignView instagramPostView;
    public final CreateDesignView instagramStoryView;
    public final CreateDesignView pinterestPostView;
    public final CreateDesignView twitterPostView;
    public final CreateDesignView whatsappStoryView;
    public final CreateDesignView writeOnColorView;
    public final CreateDesignView writeOnPhotoView;
    public final View separatorView;

    /**
     * Callers must pass the views in exactly this parameter order; nine arguments share the type
     * CreateDesignView, so a swapped pair would still compile and bind the wrong views.
     */
    public CreateDesignBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CreateDesignView facebookCoverView
        , CreateDesignView facebookPostView
        , CreateDesignView instagramPostView
        , CreateDesignView instagramStoryView
        , CreateDesignView pinterestPostView
        , CreateDesignView twitterPostView
        , CreateDesignView whatsappStoryView
        , CreateDesignView writeOnColorView
        , CreateDesignView writeOnPhotoView
        , View separatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.facebookCoverView = facebookCoverView;
        this.facebookPostView = facebookPostView;
        this.instagramPostView = instagramPostView;
        this.instagramStoryView = instagramStoryView;
        this.pinterestPostView = pinterestPostView;
        this.twitterPostView = twitterPostView;
        this.whatsappStoryView = whatsappStoryView;
        this.writeOnColorView = writeOnColorView;
        this.writeOnPhotoView = writeOnPhotoView;
        this.separatorView = separatorView;
    }

    /**
     * The result of inflateInternal is cast to this class, so a layout registered with a different
     * binding class fails with ClassCastException here; attachToRoot is passed straight on to the
     * inflater.
     */
    public static CreateDesignBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_design, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
