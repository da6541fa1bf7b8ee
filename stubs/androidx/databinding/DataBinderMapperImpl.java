// Stand-in for the AndroidX data binding runtime (not served): the application's mapper chain.
package androidx.databinding;

/**
 * The chain DataBindingUtil asks: the application module's mapper, which brings in the mappers
 * of the libraries it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Class name of the application module's mapper.
     */
    static final String APP_MAPPER = "com.calberel.appservicesmobiles.android.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the data binder mapper " + APP_MAPPER, e);
        }
    }
}
