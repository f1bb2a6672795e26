/*
 * Adds the app package's mapper to this merged mapper, so layout lookups are passed on to it.
 */
package androidx.databinding;

// DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data-binding compiler normally generates it.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvifen.app.uploadsteerzy.DataBinderMapperImpl());
    }
}
