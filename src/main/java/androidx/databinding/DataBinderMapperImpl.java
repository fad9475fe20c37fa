package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app's layouts, then the libraries' (which the app's mapper
 * lists in collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velnofen.quotelab.DataBinderMapperImpl());
    }
}
